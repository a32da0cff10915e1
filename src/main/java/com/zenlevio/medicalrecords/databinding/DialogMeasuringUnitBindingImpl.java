/*
 * Builds the working binding for dialog_measuring_unit. mapBindings fills a seven-slot array: slot
 * 0 is the RelativeLayout mboundView0, and slots 1 to 6 hold the ids in sViewsWithIds, which the
 * private constructor casts into the parent's fields. setVariable routes variable id 8 to
 * setModel, which only keeps the reference. Pending work is one dirty-flag long under
 * synchronized(this); invalidateAll sets it to 2, and executeBindings resets it to 0 without
 * updating any view.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public class DialogMeasuringUnitBindingImpl extends DialogMeasuringUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number paired with each id is the slot mapBindings fills; for example,
        // R.id.radioMg_dl maps to 4, which the constructor casts to radioMgDl.
        sViewsWithIds.put(R.id.tv_sort_title, 1);
        sViewsWithIds.put(R.id.btnCancle, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.radioMg_dl, 4);
        sViewsWithIds.put(R.id.radioMmol_l, 5);
        sViewsWithIds.put(R.id.btnYes, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogMeasuringUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogMeasuringUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters rather than the slot numbers: slot 2 is
        // btnCancle, while slot 1 is tvSortTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 2 is nonzero, so hasPendingBindings returns true until executeBindings
                // runs.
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
        if (8 == variableId) {
            setModel((com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel) variable);
        }
        else {
            // Any id other than 8 is not handled and yields false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel Model) {
        // Only keeps the reference that getModel returns; mDirtyFlags is left unchanged and no
        // rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
