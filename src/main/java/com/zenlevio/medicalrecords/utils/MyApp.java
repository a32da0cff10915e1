package com.zenlevio.medicalrecords.utils;

import android.app.Application;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * The application (android:name=".utils.MyApp"). It keeps the application context for the static
 * helpers and one billing client that the person list shares for its subscription check.
 */
public class MyApp extends Application {

    private static MyApp instance;
    private static BillingClient billingClient;

    /**
     * Purchases are made and acknowledged through PremiumActivity's own client; this shared client
     * only serves the person list's subscription check.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
    }

    public static Context getAppContext() {
        return instance;
    }

    public static BillingClient getBillingClient() {
        return billingClient;
    }
}
