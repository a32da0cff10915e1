/*
 * Concrete binding for drag_dose_item that keeps llDose and llDrag in two-way sync with a
 * JsonDargDosSection. setRowModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings then takes and clears the bits under the object
 * lock. If either bit is set, it copies the model's sectionDose and sectionDrag into the
 * TextViews, and if bit 0x2 is set, it also installs text watchers. Those watchers call the two
 * InverseBindingListeners, which write edited text back into whichever model is current.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.prescription.JsonDargDosSection;

public class DragDoseItemBindingImpl extends DragDoseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two CardViews need id lookups. Slots 3 and 4 are where they land in the
        // bindings array, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.DeleteBtn, 3);
        sViewsWithIds.put(R.id.editBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener llDoseandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of llDose once its watcher is installed. With no model set, the
        // edit is dropped.
        @Override
        public void onChange() {
            // push the edited text back into rowModel.sectionDose
            String text = TextViewBindingAdapter.getTextString(llDose);
            // Reads mRowModel once into a local, so the null check and the setter act on the same
            // object.
            JsonDargDosSection rowModel = mRowModel;
            if (rowModel != null) {
                rowModel.setSectionDose(text);
            }
        }
    };
    private InverseBindingListener llDragandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern as the dose listener, writing llDrag's text into sectionDrag; with a null
        // model the edit is dropped.
        @Override
        public void onChange() {
            // push the edited text back into rowModel.sectionDrag
            String text = TextViewBindingAdapter.getTextString(llDrag);
            JsonDargDosSection rowModel = mRowModel;
            if (rowModel != null) {
                rowModel.setSectionDrag(text);
            }
        }
    };

    public DragDoseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots. Slot 0 is the LinearLayout root, slot 1 is llDrag, slot 2
        // is llDose, and slots 3 and 4 are the CardViews from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DragDoseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because rowModel is a plain variable, so there is nothing for
        // onFieldChange to observe.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once these views are mapped into fields.
        this.llDose.setTag(null);
        this.llDrag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // Starts with a full rebind, so the watchers are installed even if setRowModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR. Bit 0x2 alone is enough, because executeBindings
                // tests mask 0x3 for the text and 0x2 for the watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so a new instance reports pending work until
            // its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id that setRowModel passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (14 == variableId) {
            // A value that is not a JsonDargDosSection throws ClassCastException here.
            setRowModel((com.zenlevio.medicalrecords.prescription.JsonDargDosSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.zenlevio.medicalrecords.prescription.JsonDargDosSection RowModel) {
        // The field is written before the dirty bit is set, so the pass that reads the bit sees
        // the new model.
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Only schedules executeBindings, so several setter calls before the next pass end up in
        // one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed. Changes made inside the model show up only
        // after setRowModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a concurrent setRowModel either falls into
        // this pass or sets a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelSectionDose = null;
        java.lang.String rowModelSectionDrag = null;
        com.zenlevio.medicalrecords.prescription.JsonDargDosSection rowModel = mRowModel;

        // Example: after setRowModel alone, dirtyFlags is 0x1. Then 0x1 & 0x3 is nonzero, so the
        // text is refreshed, while 0x1 & 0x2 is zero, so the watchers are not added again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both strings stay null and the TextViews are given null text
                // below.
                if (rowModel != null) {
                    // read rowModel.sectionDose
                    rowModelSectionDose = rowModel.getSectionDose();
                    // read rowModel.sectionDrag
                    rowModelSectionDrag = rowModel.getSectionDrag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content already matches,
            // which keeps the watchers from echoing back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llDose, rowModelSectionDose);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llDrag, rowModelSectionDrag);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // invalidateAll sets bit 0x2, including when the constructor calls it, so the watchers
            // are wired on the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llDose, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llDoseandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llDrag, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llDragandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
