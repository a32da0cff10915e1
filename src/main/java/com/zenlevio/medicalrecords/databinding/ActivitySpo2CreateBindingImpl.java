package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

/**
 * Binds a SpO2Model to the SpO2 form. The notes are bound both ways; the date and time are shown
 * from the row model. The pickers are set by the activity, not by the layout.
 */
public class ActivitySpo2CreateBindingImpl extends ActivitySpo2CreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the bound views edtDate, edtTime and edtNotes, so the id-only views
        // take 4 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.llResult, 5);
        sViewsWithIds.put(R.id.llPulse, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rowModel.notes
            //         is rowModel.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNotes);
            // localize variables for thread safety
            // rowModel
            com.zenlevio.medicalrecords.oxygenSpO2.SpO2Model rowModel = mRowModel;
            // rowModel != null
            boolean rowModelJavaLangObjectNull = false;



            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {




                rowModel.setNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivitySpo2CreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySpo2CreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.NumberPicker) bindings[6]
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
        // 14 is BR.rowModel. Any other id returns false, as this layout declares no other variable.
        if (14 == variableId) {
            setRowModel((com.zenlevio.medicalrecords.oxygenSpO2.SpO2Model) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.zenlevio.medicalrecords.oxygenSpO2.SpO2Model RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside the rowModel are not observed. A change made after setRowModel appears only
        // after another setRowModel or invalidateAll.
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
        // rowModel != null
        boolean rowModelJavaLangObjectNull = false;
        // rowModel.date
        java.lang.String rowModelDate = null;
        // rowModel.time
        java.lang.String rowModelTime = null;
        // rowModel.notes
        java.lang.String rowModelNotes = null;
        // rowModel
        com.zenlevio.medicalrecords.oxygenSpO2.SpO2Model rowModel = mRowModel;

        if ((dirtyFlags & 0x3L) != 0) {

            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {




                rowModelDate = rowModel.getDate();
                rowModelTime = rowModel.getTime();
                rowModelNotes = rowModel.getNotes();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDate, rowModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTime, rowModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNotes, rowModelNotes);
        }
        // Watchers are attached only on an invalidate-all pass, so a new rowModel does not stack
        // extra listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNotesandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
