/*
 * Shows a VaccineModel's name and date in the item_vaccine layout, one way only, with no listeners
 * writing edits back. setModel and invalidateAll set bits in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings clears those bits and copies the model's values into
 * VaccineName and VaccineDate. The remaining views are only captured for callers to use.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public class ItemVaccineBindingImpl extends ItemVaccineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no expressions, so mapBindings locates them by id into slots 3 to
        // 6. The root and the two bound text views take slots 0 to 2.
        sViewsWithIds.put(R.id.rvVaccineClick, 3);
        sViewsWithIds.put(R.id.llImage, 4);
        sViewsWithIds.put(R.id.llVaccine, 5);
        sViewsWithIds.put(R.id.bloodPressureMenu, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVaccineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two bound text views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVaccineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the super constructor: 2 is VaccineDate, 1 is VaccineName, 6 is
        // bloodPressureMenu, 4 is llImage, 5 is llVaccine and 3 is rvVaccineClick.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        this.VaccineDate.setTag(null);
        this.VaccineName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the text is filled even if setModel is never called.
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
        // 8 is the variable id of model
        if (8 == variableId) {
            setModel((com.zenlevio.medicalrecords.vaccine.VaccineModel) variable);
        }
        else {
            // Any id other than the model's returns false so the caller knows the variable is not
            // held here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenlevio.medicalrecords.vaccine.VaccineModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the rebind request then runs executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setModel that lands mid-bind sets the bits again and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelVaccineName = null;
        com.zenlevio.medicalrecords.vaccine.VaccineModel model = mModel;
        java.lang.String modelDate = null;

        // Either bit (0x1 from setModel, 0x2 from invalidateAll) refreshes both text views. A null
        // model leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.vaccineName
                    modelVaccineName = model.getVaccineName();
                    // read model.date
                    modelDate = model.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.VaccineDate, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.VaccineName, modelVaccineName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
