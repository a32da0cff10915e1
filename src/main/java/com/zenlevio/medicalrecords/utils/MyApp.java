package com.zenlevio.medicalrecords.utils;

import android.app.Application;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * The application (android:name=".utils.MyApp"). It keeps the application context for the static
 * helpers and one billing client that the person list shares for its subscription check.
 */
public class MyApp extends Application {

    private static MyApp instance;
    private static BillingClient billingClient;

    /**
     * Purchase updates reaching the shared client (such as a pending purchase that completes later)
     * set the ad-free flag the way PremiumActivity does for its own client.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, purchases) -> {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    AppPref.setIsAdfree(true);
                }
            }
        }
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
