/*
 * Binds one blood glucose row. It maps the inflated layout into view fields and copies six strings
 * from a BloodGlucoseModel into text views. It shows the notes view only when notes have text, and
 * writes edits from four text views back into the model. A bit set, mDirtyFlags, holds the pending
 * work: setModel sets 0x1, invalidateAll sets 0x2, and each rebind request leads to
 * executeBindings. That method snapshots and clears the bits, then updates views. Text is
 * refreshed on either bit, but text watchers are attached only on a 0x2 pass.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public class ItemBloodglucoseBindingImpl extends ItemBloodglucoseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views are found by id rather than by binding tag, and each id maps to its
        // slot, so they land in slots 7 to 10. Slots 0 to 6 hold the root and the bound text views
        // cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvBpClick, 7);
        sViewsWithIds.put(R.id.llBloodGlucose, 8);
        sViewsWithIds.put(R.id.bloodPressureMenu, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 11 slots, which the private constructor casts
     * into typed fields. The count has to exceed the largest index read, 10, or bindings[10] would
     * be out of range.
     */
    public ItemBloodglucoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBloodglucoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked. That is why
        // onFieldChange returns false, and changes made inside the model after binding do not
        // refresh the views by themselves. The casts must follow the superclass parameter order,
        // since the TextViews share a type and a swap would still compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags left on the root and bound views by the mapping step, so the view tag is
        // free once binding is set up.
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtNotes.setTag(null);
        this.txtResult.setTag(null);
        this.txtTime.setTag(null);
        this.txtType.setTag(null);
        this.txtUnit.setTag(null);
        // Stores this binding on the root so a later bind call on the same view finds it.
        setRootTag(root);
        // Queues the first pass with bit 0x2, so it both fills the text and attaches the text
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which discards the all-ones start value of mDirtyFlags and any
     * pending 0x1. The value 0x2 passes both the text test (mask 0x3) and the watcher test (mask
     * 0x2).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setModel or invalidateAll call until the executeBindings pass that clears the
     * bits.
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
     * Only variable id 8 is handled, cast to BloodGlucoseModel and passed to setModel. Any other
     * id returns false and leaves the binding unchanged; a value of another type under id 8 throws
     * ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setModel((com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks only a model change. The next pass refreshes text but does not attach
            // the watchers again.
            mDirtyFlags |= 0x1L;
        }
        // Setting null is allowed: the next pass then clears every bound text and hides the notes
        // view.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the same lock setModel uses. A bit set while this
        // pass runs therefore stays in mDirtyFlags for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Notes = null;
        java.lang.String Type = null;
        java.lang.String ResultString = null;
        boolean MNotesEmpty = false;
        java.lang.String Time = null;
        // The model is read once into a local, so every view in this pass sees the same instance.
        com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel model = mModel;
        java.lang.String MeasuringUnit = null;
        java.lang.String Date = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so text
        // is set, with every string null if no model was set yet. After setModel alone the flags
        // are 0x1, which also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.Type
                    Type = model.getType();
                    // read model.Date
                    Date = model.getDate();
                    // read model.MeasuringUnit
                    MeasuringUnit = model.getMeasuringUnit();
                    // read model.Notes
                    Notes = model.getNotes();
                    // read model.ResultString
                    ResultString = model.getResultString();
                    // read model.Time
                    Time = model.getTime();
                }


                // read !TextUtils.isEmpty(model.Notes)
                MNotesEmpty = !android.text.TextUtils.isEmpty(Notes);
            // MNotesEmpty is true when the notes have text. TextUtils.isEmpty treats null and ""
            // alike, so a null model or blank notes both give false.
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
            // GONE, unlike INVISIBLE, also gives up the view's space in the row, so notes of "" or
            // null collapse it.
            this.txtNotes.setVisibility(MNotesEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResult, ResultString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, Time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtType, Type);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUnit, MeasuringUnit);
        }
        // The watchers are attached only on a 0x2 pass (construction or invalidateAll). After
        // setModel alone, 0x1 & 0x2 is 0, so they are not added again on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNotes, null, null, null, txtNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtResult, null, null, null, txtResultandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtType, null, null, null, txtTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtUnit, null, null, null, txtUnitandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


        /**
         * Copies the current text of txtType into the model's Type; with no model set, the edit is
         * dropped. txtDate and txtTime get no such listener, so edits there never reach the model.
         */
        private InverseBindingListener txtTypeandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of model.Type
            //         is model.setType(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtType);
            // localize variables for thread safety

            // model != null
            boolean modelNotNull = false;
            // model
                com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel model = mModel;


            modelNotNull = (model) != (null);
            if (modelNotNull) {




                model.setType(((java.lang.String) callbackArg_0));
            }
        }
    };

        /**
         * Same pattern for txtUnit into MeasuringUnit. The model is read into a local so the null
         * check and the write use one reference.
         */
        private InverseBindingListener txtUnitandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of model.MeasuringUnit
            //         is model.setMeasuringUnit(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtUnit);
            // localize variables for thread safety

            // model != null
            boolean modelNotNull = false;
            // model
                com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel model = mModel;


            modelNotNull = (model) != (null);
            if (modelNotNull) {




                model.setMeasuringUnit(((java.lang.String) callbackArg_0));
            }
        }
    };

        /**
         * Writes txtResult text through setResultString, the inverse of the getResultString read
         * in executeBindings. A null model skips the write.
         */
        private InverseBindingListener txtResultandroidTextAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of model.ResultString
            //         is model.setResultString(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtResult);
            // localize variables for thread safety

            // model != null
            boolean modelNotNull = false;
            // model
                com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel model = mModel;


            modelNotNull = (model) != (null);
            if (modelNotNull) {




                model.setResultString(((java.lang.String) callbackArg_0));
            }
        }
    };

        /**
         * Writes txtNotes text back through setNotes. The notes visibility is not recomputed here,
         * only on the next executeBindings pass.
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
                com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel model = mModel;


            modelNotNull = (model) != (null);
            if (modelNotNull) {




                model.setNotes(((java.lang.String) callbackArg_0));
            }
        }
    };
}
