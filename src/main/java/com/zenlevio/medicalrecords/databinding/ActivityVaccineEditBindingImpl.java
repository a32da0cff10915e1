/*
 * Keeps the vaccine-edit screen and a VaccineModel in step both ways: the model's date and vaccine
 * name are written into EditDate and VaccineName, and edits typed into VaccineName flow back
 * through setVaccineName. Changes are recorded as bits in mDirtyFlags under the object's lock and
 * applied by executeBindings after requestRebind. Bit 0x1 means a new model and bit 0x2 a full
 * refresh.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public class ActivityVaccineEditBindingImpl extends ActivityVaccineEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the save button is found by id, in slot 3; slots 1 and 2 hold the bound views, and
        // slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.saveVaccine, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener VaccineNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current string on every text change and copies it into the model;
        // with no model set, the edit is not kept.
        @Override
        public void onChange() {
            // Inverse of model.vaccineName
            //         is model.setVaccineName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(VaccineName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zenlevio.medicalrecords.vaccine.VaccineModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setVaccineName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * All bits are set at first, then narrowed to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityVaccineEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told there are 4 slots, matching slot numbers 0 to 3 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVaccineEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.EditDate.setTag(null);
        this.VaccineName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 8 is the only one stored; other ids leave the binding unchanged and return
        // false.
        if (8 == variableId) {
            setModel((com.zenlevio.medicalrecords.vaccine.VaccineModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenlevio.medicalrecords.vaccine.VaccineModel Model) {
        // The model is stored before bit 0x1 is set, so a pass that sees the bit also reads the
        // new reference.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock lets a concurrent setModel set a fresh
            // bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.zenlevio.medicalrecords.vaccine.VaccineModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.vaccineName
        java.lang.String modelVaccineName = null;
        // model.date
        java.lang.String modelDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelDate = model.getDate();
                modelVaccineName = model.getVaccineName();
            }
        }
        // Example: the first pass after construction sees 0x2, which passes both the 0x3 and 0x2
        // tests, so the texts are set and the listener attached; a later setModel leaves 0x1 and
        // only refreshes the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.EditDate, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.VaccineName, modelVaccineName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.VaccineName, null, null, null, VaccineNameandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
