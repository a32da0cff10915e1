/*
 * Runs the subscription screen: it shows three fixed plans, connects to Google Play Billing, fills
 * in live prices, marks the plan the user already holds, and launches purchases or plan changes.
 * onCreate builds the billing client, seeds premiumModelList and the adapter, and then connects. A
 * successful connection starts two asynchronous queries, one for owned subscriptions and one for
 * product details, and their results are applied to the shared list on the UI thread. A plan tap
 * needs the product details stored by the second query. Completed purchases arrive in
 * onPurchasesUpdated, which sets the ad-free preference, acknowledges the purchase and then shows
 * a restart dialog.
 */
package com.zenlevio.medicalrecords.premium;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.databinding.ActivityPremiumBinding;
import com.zenlevio.medicalrecords.utils.AppPref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the package's own PurchasesUpdatedListener, not the billing library's. onCreate hands
 * the matching onPurchasesUpdated method to the billing client as a method reference.
 */
public class PremiumActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    Activity mactivity;
    Context context;
    ActivityPremiumBinding binding;
    InPurchaseAdapter adapter;
    BillingClient billingClient;
    static final String TAG = "INAPP";
    private String purchaseSku = "";

    /**
     * Product IDs of the three subscription plans. They are sent to Play in the details query and
     * are also the keys used to find rows in premiumModelList.
     */
    private String SkuId_Monthly = "medical_monthly";
    private String SkuId_SixMonthly = "medical_sixmonthly";
    private String SkuId_Yearly = "medical_yearly";
    /**
     * Set to true by queryPurchaseSubs when it finds a subscription in the PURCHASED state.
     */
    private boolean isPurchased = false;
    private String previousSubsSku = "";
    /**
     * Token of an owned subscription, filled in by queryPurchaseSubs. While it is non-empty,
     * purchaseSub launches a plan change that replaces that subscription instead of a new
     * purchase.
     */
    private String previousSubsPurchaseToken = "";

    private List<PremiumModel> premiumModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PremiumActivity.this, R.layout.activity_premium);
        mactivity = PremiumActivity.this;
        context = PremiumActivity.this;

        premiumModelList = new ArrayList<>();
        // The method reference adapts the activity's onPurchasesUpdated to the library's listener
        // type, so results of flows launched by purchaseSub reach handlePurchase.
        billingClient = BillingClient.newBuilder(this)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        // The list is seeded before the adapter is created and before connecting, so the billing
        // callbacks find the three rows when they look up plan IDs.
        setDefaultSkuDetails();
        setAdapter();
        initBillingClient();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Seeds the three plans as subscriptions with the placeholder price "--", marked as not
     * purchased. Price, discount and product details are added later by showAvailableSubProducts.
     */
    private void setDefaultSkuDetails() {
        premiumModelList.add(new PremiumModel(SkuId_Monthly,
                true,
                R.drawable.ic_tick,
                "Standard",
                "(Pay Monthly",
                "Pay Monthly",
                false, "--"));
        premiumModelList.add(new PremiumModel(SkuId_SixMonthly,
                true,
                R.drawable.ic_tick,
                "Popular",
                "(Pay Six Monthly",
                "Pay Six Monthly",
                false, "--"));
        premiumModelList.add(new PremiumModel(SkuId_Yearly,
                true,
                R.drawable.ic_tick,
                "Best Value",
                "(Pay Yearly)",
                "Pay Yearly",
                false, "--"));
    }

    public void setAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        adapter = new InPurchaseAdapter(this, premiumModelList);
        binding.recyclerView.setAdapter(adapter);

        // Only subscription rows start a purchase. The row's product details may still be null if
        // the details query has not returned yet.
        adapter.setIclickpostion(new onIclickpostion() {
            @Override
            public void onIclickLisner(int pos) {
                if (premiumModelList.get(pos).isSub())
                    purchaseSub(premiumModelList.get(pos).getSkuId(), premiumModelList.get(pos).getSkuDetails());
            }
        });

    }

    /**
     * Starts the Play purchase flow for one plan, using the offer token of the first subscription
     * offer in its product details.
     */
    private void purchaseSub(String skuId, ProductDetails skuDetails) {
        // Details stay null until showAvailableSubProducts has matched this plan. In that case the
        // method reconnects, which reruns both queries, and asks the user to retry.
        if (skuDetails == null) {
            initBillingClient();
            Toast.makeText(this, "Product detail not available. Please try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = skuDetails.getSubscriptionOfferDetails().get(0);
        String offerToken = subscriptionOfferDetails.getOfferToken();
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = Arrays.asList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetails).setOfferToken(offerToken).build());
        // With an owned subscription, the flow switches plans: the old purchase token is replaced
        // at once and the prorated price is charged. Without one, a new subscription is bought.
        if (!previousSubsPurchaseToken.isEmpty()) {
            BillingFlowParams.SubscriptionUpdateParams upgradeDowngradeParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(previousSubsPurchaseToken)
                    .setReplaceProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_AND_CHARGE_PRORATED_PRICE)
                    .build();

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setSubscriptionUpdateParams(upgradeDowngradeParams)
                    .build();
            billingClient.launchBillingFlow(this, billingFlowParams);
        } else {
            BillingFlowParams purchaseParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
            billingClient.launchBillingFlow(this, purchaseParams);
        }
    }

    /**
     * Connects the billing client. Each successful connection, including the retry started from
     * purchaseSub, queries owned subscriptions and plan details again.
     */
    private void initBillingClient() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    queryPurchaseSubs();
                    showAvailableSubProducts();
                    // Shows the premium message only when isPurchased was already set by an
                    // earlier purchase-query callback on this screen.
                    if (isPurchased) {
                        binding.tvPremium1.setText("You are enjoying Premium features");
                    }
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Asks Play for the details of every subscription plan in the list, copies each plan's first
     * offer price into its row, and then derives the discounts of the longer plans.
     */
    private void showAvailableSubProducts() {
        List<String> skuList = new ArrayList<>();
        for (PremiumModel item : premiumModelList) {
            if (item.isSub())
                skuList.add(item.getSkuId());
        }

        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String item : skuList) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(item)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build();

        // The list and the adapter are touched only inside runOnUiThread, so every update to the
        // rows happens on the main thread.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if (list != null) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // Process the result.
                                for (ProductDetails productDetails : list) {
                                    for (PremiumModel item : premiumModelList) {
                                        if (item.isSub()) {
                                            if (productDetails.getProductType().equals(BillingClient.ProductType.SUBS) && (productDetails.getProductId()).equals(item.getSkuId())) {
                                                // Uses the first pricing phase of the first offer.
                                                // withoutFormat keeps the same price in micros for
                                                // the discount arithmetic below.
                                                item.setAmount(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                                                item.setWithoutFormat(productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros());
                                                item.setSkuDetails(productDetails);
                                                // getItemList returns this same list, so this writes
                                                // the updated item back into its own slot.
                                                adapter.getItemList().set(premiumModelList.indexOf(item), item);
                                            }
                                        }
                                    }
                                }

                                // Discount of the longer plans relative to paying monthly
                                int indexMonth = premiumModelList.indexOf(new PremiumModel(SkuId_Monthly));
                                // Lookups build new PremiumModel(id) because equals compares only
                                // SkuId. If the monthly row is missing, no discount is set and the
                                // rows keep discount 0.
                                if (indexMonth != -1) {
                                    long month = premiumModelList.get(indexMonth).getWithoutFormat();
                                    int index6Month = premiumModelList.indexOf(new PremiumModel(SkuId_SixMonthly));
                                    int indexyear = premiumModelList.indexOf(new PremiumModel(SkuId_Yearly));

                                    if (index6Month != -1) {
                                        long sixmonth = month * 6;
                                        float priceDiff6 = (sixmonth - premiumModelList.get(index6Month).getWithoutFormat());
                                        // Example: a monthly price of 5,000,000 micros gives
                                        // sixmonth 30,000,000. A six-month price of 24,000,000
                                        // leaves 6,000,000, which is 20 percent and is stored as
                                        // 20. The int cast truncates, so 19.9 becomes 19.
                                        double total6 = priceDiff6 / sixmonth * 100;
                                        premiumModelList.get(index6Month).setDiscount((int) total6);
                                    }

                                    if (indexyear != -1) {
                                        // Same calculation against twelve monthly payments: a
                                        // yearly price of 48,000,000 against 60,000,000 gives a
                                        // discount of 20.
                                        long year = month * 12;
                                        float priceDiffyear = (year - premiumModelList.get(indexyear).getWithoutFormat());
                                        double totalyear = priceDiffyear / year * 100;
                                        premiumModelList.get(indexyear).setDiscount((int) totalyear);
                                    }
                                }

                                // Redraws every row, so the new prices and the Save badges appear
                                // together.
                                if (adapter != null)
                                    adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Asks Play for the user's subscriptions. It stores the owned plan's token for later plan
     * changes, marks that plan's row as purchased, and acknowledges the purchase if needed.
     */
    void queryPurchaseSubs() {
        // Returns at once until the client is connected; initBillingClient calls this again after
        // each successful connection.
        if (!billingClient.isReady()) {
            return;
        }

        QueryPurchasesParams queryPurchasesParamsSub = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS).build();

        billingClient.queryPurchasesAsync(queryPurchasesParamsSub, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (list.size() > 0) {
                                for (Purchase item : list) {
                                    if (item.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                        isPurchased = true;
                                        // The restart dialog appears only when this query is the
                                        // one that turns the ad-free flag on; later queries find
                                        // the flag already set.
                                        if (!AppPref.getIsAdfree()) {
                                            AppPref.setIsAdfree(true);
                                            restartapp("Premium Version is already Purchased.");
                                        }
                                        // When several subscriptions are in the PURCHASED state,
                                        // the token of the last one in the list is kept.
                                        previousSubsPurchaseToken = item.getPurchaseToken();
                                        // Each purchase marks at most one row, checked in monthly,
                                        // six-monthly, yearly order. The marked card then shows
                                        // the tick and stops taking taps.
                                        if (item.getProducts().contains(SkuId_Monthly)) {
                                            int index = premiumModelList.indexOf(new PremiumModel(SkuId_Monthly));
                                            if (index != -1) {
                                                premiumModelList.get(index).setPurchase(true);
                                                adapter.notifyItemChanged(index);
                                            }
                                        } else if (item.getProducts().contains(SkuId_SixMonthly)) {
                                            int index = premiumModelList.indexOf(new PremiumModel(SkuId_SixMonthly));
                                            if (index != -1) {
                                                premiumModelList.get(index).setPurchase(true);
                                                adapter.notifyItemChanged(index);
                                            }
                                        } else if (item.getProducts().contains(SkuId_Yearly)) {
                                            int index = premiumModelList.indexOf(new PremiumModel(SkuId_Yearly));
                                            if (index != -1) {
                                                premiumModelList.get(index).setPurchase(true);
                                                adapter.notifyItemChanged(index);
                                            }
                                        }

                                        // Purchases found here are acknowledged as well, including
                                        // ones completed earlier without an acknowledgment.
                                        if (!item.isAcknowledged())
                                            acknowledgePurchase(item);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Acknowledges a purchase by its token. The result is not read, so an unacknowledged purchase
     * is tried again only when a later purchase query finds it.
     */
    void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            }
        });
    }

    /**
     * Shows a dialog that cannot be dismissed. Its OK button relaunches the app's launch activity
     * in a fresh task, finishes this screen and ends the process.
     */
    public void restartapp(String msg) {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(msg + "\n\nRestart Application for Premium Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                    startActivity(mStartActivity);
                                    finish();
                                    System.exit(0);
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The empty methods below satisfy the PurchasesUpdatedListener interface and do nothing.
     */
    @Override
    public void setOnClicks() {

    }

    @Override
    public void initMethods() {

    }

    @Override
    public void setRecycler() {

    }

    @Override
    public void callApi() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Receives the outcome of flows launched by purchaseSub. Response codes other than OK, such as
     * a cancelled purchase, and a null list are ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }

    /**
     * Only the PURCHASED state turns on ad-free mode, so a pending purchase changes nothing here.
     * The restart dialog follows Play's acknowledgment answer, whatever that answer is. An already
     * acknowledged purchase sets the flag without showing a dialog.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AppPref.setIsAdfree(true);
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        restartapp("Premium Version is Purchased Successfully.");
                    }
                });
            }
        }
    }

    @Override
    public void fillData() {

    }
}
