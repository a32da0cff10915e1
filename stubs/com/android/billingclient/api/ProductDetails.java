/*
 * Stand-in for Google Play Billing (com.android.billingclient.api), not the real library: written
 * for this project from the calls its code makes. It answers unpaid (see BillingClient).
 */
package com.android.billingclient.api;

import java.util.List;

/**
 * The stand-in's product queries return an empty list, so it never makes one of these: only the
 * getters the callers read are declared.
 */
public abstract class ProductDetails {

    public abstract String getProductId();

    public abstract String getProductType();

    public abstract List<SubscriptionOfferDetails> getSubscriptionOfferDetails();

    public abstract static class SubscriptionOfferDetails {
        public abstract String getOfferToken();

        public abstract PricingPhases getPricingPhases();
    }

    public abstract static class PricingPhases {
        public abstract List<PricingPhase> getPricingPhaseList();
    }

    public abstract static class PricingPhase {
        public abstract String getFormattedPrice();

        public abstract long getPriceAmountMicros();
    }
}
