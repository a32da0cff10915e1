/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), not the real library: written
 * for this project from the calls its code makes. It answers unpaid (see BillingClient).
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
