/*
 * Binds a blood pressure row. It fills date, time and notes from a BloodPressureModel, hides the
 * notes view when notes are empty, and writes edits in the notes view back to the model. The
 * systolic, diastolic and pulse views are only looked up by id and receive no values here.
 * mDirtyFlags holds the pending work: bit 0x1 after setModel and bit 0x2 after invalidateAll, both
 * cleared by executeBindings.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public class ItemBloodpressureBindingImpl extends ItemBloodpressureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven views found by id fill slots 4 to 10. Slots 1 to 3 are the bound text views, and
        // slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBpClick, 4);
        sViewsWithIds.put(R.id.txtSystolic, 5);
        sViewsWithIds.put(R.id.txtDiastolic, 6);
        sViewsWithIds.put(R.id.txtPulse, 7);
        sViewsWithIds.put(R.id.llBloodPresure, 8);
        sViewsWithIds.put(R.id.bloodPressureMenu, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBloodpressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are needed because the largest index read in the constructor is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBloodpressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields means only setModel and invalidateAll can trigger a rebind. The
        // casts must match the superclass order; for example, slot 6 goes to txtDiastolic and slot
        // 5 to txtSystolic.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtNotes.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x2, so text is filled and the notes watcher is attached
        // once.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, clearing the all-ones start value and any pending 0x1, because a
     * 0x2 pass already refreshes the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has taken and cleared the flags.
     */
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
     * Accepts only id 8, which must carry a BloodPressureModel or null; any other id returns false
     * with no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x1 alone refreshes the text on the next pass without attaching the watcher
            // again.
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
        // The snapshot and reset happen under the lock, so a setModel that lands during the pass
        // leaves its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Notes = null;
        java.lang.String Time = null;
        boolean MNotesEmpty = false;
        com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel model = mModel;
        java.lang.String Date = null;

        // With a null model all three strings stay null, so the text views are cleared and notes
        // are hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.Date
                    Date = model.getDate();
                    // read model.Notes
                    Notes = model.getNotes();
                    // read model.Time
                    Time = model.getTime();
                }


                // read !TextUtils.isEmpty(model.Notes)
                MNotesEmpty = !android.text.TextUtils.isEmpty(Notes);
            if((dirtyFlags & 0x3L) != 0) {
                if(MNotesEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, Date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotes, Notes);
            // Example: notes of "" give MNotesEmpty false and the view GONE; notes of "ok" give
            // true and VISIBLE.
            this.txtNotes.setVisibility(MNotesEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, Time);
        }
        // Runs only on a 0x2 pass. The 0x2 present after construction attaches the watcher, while
        // the 0x1 from setModel skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNotes, null, null, null, txtNotesandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


        /**
         * Pushes notes text into the model, and a null model drops the edit. The view's visibility
         * is not updated until the next pass.
         */
        private InverseBindingListener txtNotesandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of model.Notes
            //         is model.setNotes(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtNotes);
            // localize variables for thread safety

            // model != null
            boolean modelNotNull = false;
            // model
                com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel model = mModel;


            modelNotNull = (model) != (null);
            if (modelNotNull) {




                model.setNotes(((java.lang.String) callbackArg_0));
            }
        }
    };
}
