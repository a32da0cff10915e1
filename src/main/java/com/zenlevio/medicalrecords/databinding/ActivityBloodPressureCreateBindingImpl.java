package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

/**
 * Binds a BloodPressureModel to the blood pressure form. The notes are bound both ways; the date
 * and time are shown from the model. The pickers are set by the activity, not by the layout.
 */
public class ActivityBloodPressureCreateBindingImpl extends ActivityBloodPressureCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the bound views edtDate, edtTime and edtNotes, so the id-only views
        // take 4 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.llSystolicNp, 5);
        sViewsWithIds.put(R.id.llDiastolicNp, 6);
        sViewsWithIds.put(R.id.llPulseNp, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.notes
            //         is model.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNotes);
            // localize variables for thread safety
            // model
            com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityBloodPressureCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBloodPressureCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.NumberPicker) bindings[6]
            , (android.widget.NumberPicker) bindings[7]
            , (android.widget.NumberPicker) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.edtDate.setTag(null);
        this.edtNotes.setTag(null);
        this.edtTime.setTag(null);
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
        // 8 is BR.model. Any other id returns false, as this layout declares no other variable.
        if (8 == variableId) {
            setModel((com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside the model are not observed. A change made after setModel appears only
        // after another setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.date
        java.lang.String modelDate = null;
        // model.time
        java.lang.String modelTime = null;
        // model.notes
        java.lang.String modelNotes = null;
        // model
        com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelDate = model.getDate();
                modelTime = model.getTime();
                modelNotes = model.getNotes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDate, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTime, modelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNotes, modelNotes);
        }
        // Watchers are attached only on an invalidate-all pass, so a new model does not stack
        // extra listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNotesandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
