/*
 * Drives the premium plan screen under Robolectric, from launch through a completed purchase. The
 * screen lists three plans whose prices stay "--" because no product details have arrived, so
 * tapping a plan only raises a toast and leaves AppPref's ad-free flag off. The test then calls
 * onPurchasesUpdated itself with an OK result and a hand-built Purchase. That call must set the
 * ad-free flag at once, and a restart dialog appears only after the main looper runs.
 */
package com.zenlevio.medicalrecords.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.utils.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The premium screen against the billing stand-in: unpaid by default, paid only by a purchase the test hands it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class PremiumActivityTest {

    @Test
    public void listsPlansUnpricedStaysUnpaidThenAPurchaseIsAcknowledged() throws Exception {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Drains the work queued on the main thread during setup, so the plan rows are bound
        // before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView plans = premium.findViewById(R.id.recyclerView);
        assertEquals(3, plans.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            // findViewHolderForAdapterPosition returns null for a row that isn't laid out, and the
            // tall h1500dp qualifier on the class keeps all three rows on screen.
            TextView price = plans.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtprice);
            assertEquals("--", price.getText().toString());
        }
        assertEquals("Best Value", ((TextView) plans.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.txtLabel)).getText().toString());

        plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Product detail not available. Please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.getIsAdfree());

        // The JSON follows the Play Billing purchase format, where a purchaseState of 1 reads as
        // purchased, for the yearly product, with acknowledged set to false.
        Purchase bought = new Purchase("{\"productIds\":[\"medical_yearly\"],\"purchaseToken\":\"t\","
                + "\"purchaseState\":1,\"acknowledged\":false}", "signature");
        premium.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(bought));
        // The flag is checked before the looper idles, so onPurchasesUpdated must set it
        // synchronously, while the dialog shows only after the idle.
        assertTrue(AppPref.getIsAdfree());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog restart = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(restart.isShowing());
        TextView message = restart.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("Premium Version is Purchased Successfully."));
    }
}
