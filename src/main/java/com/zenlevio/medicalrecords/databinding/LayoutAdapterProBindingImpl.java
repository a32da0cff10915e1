/*
 * Binds a PremiumModel onto a layout whose views are located once, at construction. setData and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the model, and writes the label,
 * description, price and status texts plus the price and status visibilities. The constructor
 * calls invalidateAll, so one pass runs even before any model is set.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlevio.medicalrecords.R;

public class LayoutAdapterProBindingImpl extends LayoutAdapterProBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 10 of the bindings array come from these ids; those views are handed to the
        // superclass but never written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 5);
        sViewsWithIds.put(R.id.llGoPremiumBg, 6);
        sViewsWithIds.put(R.id.llPrice, 7);
        sViewsWithIds.put(R.id.cardDiscount, 8);
        sViewsWithIds.put(R.id.txtDiscount, 9);
        sViewsWithIds.put(R.id.imgTick, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutAdapterProBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: slot 0 is the root layout, slots 1 to 4 are the four
        // TextViews that executeBindings writes, and slots 5 to 10 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutAdapterProBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDesc.setTag(null);
        this.txtLabel.setTag(null);
        this.txtSubscribed.setTag(null);
        this.txtprice.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setData is never called; with no model, txtSubscribed reads
        // Active and is hidden while txtprice is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit, which still passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is known here, the same id that setData reports to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (4 == variableId) {
            setData((com.zenlevio.medicalrecords.premium.PremiumModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zenlevio.medicalrecords.premium.PremiumModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Or-ing in bit 0x1 keeps a pending full-rebind bit rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The views are written later, in executeBindings, not here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside a model that is already set reach the views only
        // after setData or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setData that arrives during
            // this pass sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPayType = null;
        java.lang.String dataPlaneType = null;
        int dataPurchaseViewVISIBLEViewGONE = 0;
        java.lang.String dataAmount = null;
        java.lang.String dataIsSubTxtSubscribedTxtActive = null;
        int dataIsSubTxtSubscribedViewGONE = 0;
        boolean dataIsSub = false;
        boolean dataPurchase = false;
        com.zenlevio.medicalrecords.premium.PremiumModel data = mData;

        // Both bits share one path: after setData alone, 0x1 & 0x3 is nonzero, so every value is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and both booleans stay false.
                if (data != null) {
                    // read data.isSub()
                    dataIsSub = data.isSub();
                    // read data.isPurchase()
                    dataPurchase = data.isPurchase();
                    // read data.getPayType()
                    dataPayType = data.getPayType();
                    // read data.getPlaneType()
                    dataPlaneType = data.getPlaneType();
                    // read data.getAmount()
                    dataAmount = data.getAmount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSub) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPurchase) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read data.isSub() ? "Subscribed" : "Active"
                dataIsSubTxtSubscribedTxtActive = ((dataIsSub) ? ("Subscribed") : ("Active"));


                // read data.isPurchase() ? View.VISIBLE : View.GONE
                dataIsSubTxtSubscribedViewGONE = ((dataPurchase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.isPurchase() ? View.GONE : View.VISIBLE
                dataPurchaseViewVISIBLEViewGONE = ((dataPurchase) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // txtSubscribed is shown only when isPurchase is true and txtprice only when it is false,
        // so exactly one of the two is visible; the status text is Subscribed when isSub is true
        // and Active otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, dataPayType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLabel, dataPlaneType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubscribed, dataIsSubTxtSubscribedTxtActive);
            this.txtSubscribed.setVisibility(dataIsSubTxtSubscribedViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtprice, dataAmount);
            this.txtprice.setVisibility(dataPurchaseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
