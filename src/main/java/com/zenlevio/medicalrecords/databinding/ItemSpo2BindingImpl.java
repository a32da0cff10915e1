/*
 * Fills an SpO2 row from its SpO2Model. setRowModel stores the model, sets a dirty bit and
 * requests a rebind. executeBindings later reads the date, time and notes and writes them to
 * edtDate, edtTime and txtNotes. The bits in mDirtyFlags are guarded by synchronized(this) and
 * carry requests from the setters to executeBindings, which takes and clears them in one step. The
 * model is not observed, so later changes inside the same SpO2Model show only after setRowModel or
 * invalidateAll runs again.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public class ItemSpo2BindingImpl extends ItemSpo2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views referenced only by id get slots 4 to 10 of the bindings array. Slots 0 to 3 hold
        // the root, edtDate, edtTime and txtNotes, which carry expressions and are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Spo2item, 4);
        sViewsWithIds.put(R.id.llImage, 5);
        sViewsWithIds.put(R.id.txtResult, 6);
        sViewsWithIds.put(R.id.txtPulse, 7);
        sViewsWithIds.put(R.id.llDp, 8);
        sViewsWithIds.put(R.id.Spo2popup, 9);
        sViewsWithIds.put(R.id.view, 10);
    }

    /**
     * Starts with every bit set, so a bind is pending until the constructor's invalidateAll
     * replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSpo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSpo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.edtDate.setTag(null);
        this.edtTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNotes.setTag(null);
        setRootTag(root);

        // Forces a first full bind. With no model set yet, that bind clears the three texts and
        // hides txtNotes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 replaces any pending 0x1 bit. That is fine because 0x2 alone still
                // passes the 0x3 tests in executeBindings, so every view is refreshed.
                mDirtyFlags = 2L;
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
        // 14 is this binding's id for the rowModel variable. Any other id returns false, so the
        // caller can tell that this layout lacks that variable.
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
        // The local field count is 0, so no observable field is ever registered to report here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under one lock. A setter that runs during the bind
            // therefore sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String rowModelDate = null;
        java.lang.String rowModelNotes = null;
        com.zenlevio.medicalrecords.oxygenSpO2.SpO2Model rowModel = mRowModel;
        boolean rowModelNotesEmpty = false;
        java.lang.String rowModelTime = null;
        int rowModelNotesEmptyTxtNotesGONETxtNotesVISIBLE = 0;

        // 0x3 covers both a new model (0x1) and a full invalidation (0x2). In either case all
        // three texts and the notes visibility are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rowModel != null) {
                    // read rowModel.notes
                    rowModelNotes = rowModel.getNotes();
                    // read rowModel.time
                    rowModelTime = rowModel.getTime();
                    // read rowModel.date
                    rowModelDate = rowModel.getDate();
                }


                // read TextUtils.isEmpty(rowModel.notes)
                rowModelNotesEmpty = android.text.TextUtils.isEmpty(rowModelNotes);
            if((dirtyFlags & 0x3L) != 0) {
                // Records in the local copy of the flags which branch of the empty-notes test was
                // taken. The visibility itself is computed just below.
                if(rowModelNotesEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(rowModel.notes) ? View.GONE : View.VISIBLE
                rowModelNotesEmptyTxtNotesGONETxtNotesVISIBLE = ((rowModelNotesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a null model every string stays null, so all three texts are cleared and txtNotes
        // becomes GONE. Notes of "rest" set its text and make it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDate, rowModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTime, rowModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotes, rowModelNotes);
            this.txtNotes.setVisibility(rowModelNotesEmptyTxtNotesGONETxtNotesVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null (set by invalidateAll)
        flag 2 (0x4L): TextUtils.isEmpty(rowModel.notes) ? View.GONE : View.VISIBLE == true
        flag 3 (0x8L): TextUtils.isEmpty(rowModel.notes) ? View.GONE : View.VISIBLE == false
    flag mapping end*/
}
