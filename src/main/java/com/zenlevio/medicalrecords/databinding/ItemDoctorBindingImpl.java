/*
 * Binds one doctor entry's name and specialization to two text views both ways, and hides the
 * specialization row when that text is empty. setDpModel or invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes model values into the views. Edits the user types flow back through the two
 * InverseBindingListener fields into the model's setters. Those listeners are attached only on the
 * full pass the constructor triggers through invalidateAll.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlevio.medicalrecords.R;

public class ItemDoctorBindingImpl extends ItemDoctorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to their slots in the bindings array, slots 4 to 10. Slots 0 to 3
        // hold the root and the tagged text views that the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doctoritem, 4);
        sViewsWithIds.put(R.id.imagepicker, 5);
        sViewsWithIds.put(R.id.profileLayout, 6);
        sViewsWithIds.put(R.id.Image, 7);
        sViewsWithIds.put(R.id.PersonProfile, 8);
        sViewsWithIds.put(R.id.llDp, 9);
        sViewsWithIds.put(R.id.popupmenu, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener SpacializationetxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dpModel.specialization
            //         is dpModel.setSpecialization((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(Spacializationetxt);
            // localize variables for thread safety
            // dpModel
            com.zenlevio.medicalrecords.doctorplace.CommonDPmodel dpModel = mDpModel;
            // dpModel != null
            boolean dpModelJavaLangObjectNull = false;



            dpModelJavaLangObjectNull = (dpModel) != (null);
            // With no model bound the typed text is dropped rather than stored anywhere.
            if (dpModelJavaLangObjectNull) {


                dpModel.setSpecialization(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the specialization listener, but for the name field and setName.
     */
    private androidx.databinding.InverseBindingListener nameetxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dpModel.name
            //         is dpModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameetxt);
            // localize variables for thread safety
            // dpModel != null
            boolean dpModelJavaLangObjectNull = false;
            // dpModel
            com.zenlevio.medicalrecords.doctorplace.CommonDPmodel dpModel = mDpModel;



            dpModelJavaLangObjectNull = (dpModel) != (null);
            if (dpModelJavaLangObjectNull) {


                dpModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bit 0x1 means the model changed and bit 0x2 means everything must be rebound, including the
     * text watchers. Starting at -1 marks every bit dirty until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    public ItemDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slots 0 through 10, which the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clears the tags that marked these views for lookup, so they read as ordinary views
        // afterwards.
        this.Spacializationetxt.setTag(null);
        this.llSpecilization.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameetxt.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills the texts and attaches both
        // write-back listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is overwritten. 0x2 alone still
                // passes the 0x3 mask, so the texts are refreshed anyway.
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

    /**
     * Accepts only the one variable id this layout declares, the same id setDpModel reports. Any
     * other id returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setDpModel((com.zenlevio.medicalrecords.doctorplace.CommonDPmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDpModel(@Nullable com.zenlevio.medicalrecords.doctorplace.CommonDPmodel DpModel) {
        // The field is written outside the lock and only the flag update is synchronized. A null
        // model is allowed and later clears both texts.
        this.mDpModel = DpModel;
        synchronized(this) {
            // For example, with flags at 0 this leaves 0x1, so the next executeBindings rewrites
            // the texts but skips re-attaching the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was built with zero observed fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means changes made during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // dpModel.name
        java.lang.String dpModelName = null;
        // dpModel.specialization
        java.lang.String dpModelSpecialization = null;
        int dpModelSpecializationEmptyLlSpecilizationGoneLlSpecilizationVisible = 0;
        // android.text.TextUtils.isEmpty(dpModel.specialization)
        boolean dpModelSpecializationEmpty = false;
        // dpModel
        com.zenlevio.medicalrecords.doctorplace.CommonDPmodel dpModel = mDpModel;

        // The 0x3 mask is true for a model change (0x1) or a full rebind (0x2), so either
        // refreshes the text and visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dpModel != null) {
                    // read dpModel.name
                    dpModelName = dpModel.getName();
                    // read dpModel.specialization
                    dpModelSpecialization = dpModel.getSpecialization();
                }


                // read android.text.TextUtils.isEmpty(dpModel.specialization)
                dpModelSpecializationEmpty = android.text.TextUtils.isEmpty(dpModelSpecialization);
            if((dirtyFlags & 0x3L) != 0) {
                if(dpModelSpecializationEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read android.text.TextUtils.isEmpty(dpModel.specialization) ? View.GONE : View.VISIBLE
                dpModelSpecializationEmptyLlSpecilizationGoneLlSpecilizationVisible = ((dpModelSpecializationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Spacializationetxt, dpModelSpecialization);
            this.llSpecilization.setVisibility(dpModelSpecializationEmptyLlSpecilizationGoneLlSpecilizationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameetxt, dpModelName);
        }
        // Watchers are attached only on a full rebind. A plain model swap keeps the listeners, and
        // those read mDpModel at call time.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.Spacializationetxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, SpacializationetxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameetxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameetxtandroidTextAttrChanged);
        }
    }
}
