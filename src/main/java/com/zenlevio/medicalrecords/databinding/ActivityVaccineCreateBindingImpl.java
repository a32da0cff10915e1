/*
 * Keeps the vaccine-create screen and a VaccineModel in step both ways: executeBindings writes the
 * model's date and vaccine name into two text views, and an inverse listener writes typed name
 * text back into the model. Setters and invalidateAll only set bits in mDirtyFlags under the
 * object's lock and call requestRebind. The views change later, when executeBindings takes and
 * clears those bits in one step. Bit 0x1 marks a new model and bit 0x2 a full refresh, and only
 * the full refresh attaches the text listener.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public class ActivityVaccineCreateBindingImpl extends ActivityVaccineCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the toolbar, label and save card slots 3 to 5 in the array that mapBindings fills;
     * slots 1 and 2 hold the two bound text views, which this table does not list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.llText, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener VaccineNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each text change of the name field and stores the current string on the model;
        // while mModel is null the typed text is dropped.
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
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityVaccineCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVaccineCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.DateVaccine.setTag(null);
        this.VaccineName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which folds a pending 0x1 into the full refresh; 0x2
                // alone still passes the 0x3 test in executeBindings.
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
        // Only variable id 8, the id setModel also passes to notifyPropertyChanged, is accepted;
        // any other id returns false.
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
            // Copying and zeroing under the lock means a change made during this pass sets new
            // bits and leads to another pass, so it is not lost.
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

        // Example: setModel on an already bound screen leaves 0x1; 0x1 & 0x3 is nonzero, so both
        // texts refresh, while 0x1 & 0x2 is zero, so the listener is not added again. A null model
        // leaves both strings null, and null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelDate = model.getDate();
                modelVaccineName = model.getVaccineName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DateVaccine, modelDate);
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
