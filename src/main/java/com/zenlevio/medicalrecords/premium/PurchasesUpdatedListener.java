/*
 * Combines the purchase-result callback that PremiumActivity hands to the billing client with
 * screen setup hooks that every implementer must provide.
 */
package com.zenlevio.medicalrecords.premium;

import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
    void setOnClicks();
    void initMethods();
    void setRecycler();
    void callApi();
    void fillData();
    void onClick(View view);
}
