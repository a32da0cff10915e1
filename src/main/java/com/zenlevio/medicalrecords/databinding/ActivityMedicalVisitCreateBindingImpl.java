/*
 * Binds a MedicalVisitCombine row model to the visit-create screen. It shows the doctor name,
 * place name, visit date, time and note, and checks one of two radio buttons by comparing the
 * visit type with two string resources. Changes are tracked in mDirtyFlags: bit 0x1 means the row
 * model was replaced and bit 0x2 means a full invalidate. executeBindings reads and clears these
 * bits under a lock, refreshes the shown values when either bit is set, and attaches listeners
 * only when 0x2 is set. Note edits flow back into the visit model through an inverse listener, and
 * radio clicks reach the model through _internalCallbackOnClick.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlevio.medicalrecords.R;

/**
 * Implements the callback Listener so the OnClickListener wrappers built in the constructor route
 * both radio-button clicks back here with their numeric ids.
 */
public class ActivityMedicalVisitCreateBindingImpl extends ActivityMedicalVisitCreateBinding implements com.zenlevio.medicalrecords.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 14-entry bindings array. Slots 8 to 13 are views
        // reached only by id. Slot 0 is the root and slots 1 to 7 are the views whose values are
        // bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.llText, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
        sViewsWithIds.put(R.id.radioSex, 11);
        sViewsWithIds.put(R.id.Doctor, 12);
        sViewsWithIds.put(R.id.Place, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener noteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to rowModel.medicalVisitModel.note
            java.lang.String noteText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(note);
            com.zenlevio.medicalrecords.medicalvisit.MedicalVisitCombine rowModel = mRowModel;
            // When the row model or its visit model is null, the edited text is not stored
            // anywhere and the edit only stays in the EditText.
            if (rowModel != null) {
                com.zenlevio.medicalrecords.medicalvisit.MedicalVisitModel rowModelMedicalVisitModel = rowModel.getMedicalVisitModel();
                if (rowModelMedicalVisitModel != null) {
                    rowModelMedicalVisitModel.setNote(noteText);
                }
            }
        }
    };

    public ActivityMedicalVisitCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root, seven bound views and six views reached
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMedicalVisitCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor. Several parameters share a type,
        // for example four TextViews and two RadioButtons, so a swapped slot still compiles but
        // points a field at the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the tags these views carried while they were being resolved into fields.
        this.DoctorName.setTag(null);
        this.PlaceName.setTag(null);
        this.VisitDate.setTag(null);
        this.VisitTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        this.radioFollowUp.setTag(null);
        this.radioNew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenlevio.medicalrecords.generated.callback.OnClickListener(this, 2);
        // Id 1 identifies radioNew and id 2 identifies radioFollowUp, matching the listeners
        // attached in executeBindings and the cases in _internalCallbackOnClick.
        mCallback1 = new com.zenlevio.medicalrecords.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings both fills the views and attaches the watcher
        // and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of OR-ing it. Bit 0x2 alone still triggers the value
                // block, because executeBindings tests the mask 0x3.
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
        // 14 is the same id setRowModel passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (14 == variableId) {
            setRowModel((com.zenlevio.medicalrecords.medicalvisit.MedicalVisitCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.zenlevio.medicalrecords.medicalvisit.MedicalVisitCombine RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 0x1 marks only the row model as changed. With flags 0x1, the value block runs
            // (0x1 & 0x3 != 0), but listeners are not reattached (0x1 & 0x2 == 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so a
        // field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them under the same lock used by setRowModel and
            // invalidateAll. A change that arrives during this pass sets a fresh bit and leads to
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelDoctorName = null;
        com.zenlevio.medicalrecords.medicalvisit.MedicalVisitCombine rowModel = mRowModel;
        java.lang.String rowModelMedicalVisitModelNote = null;
        boolean rowModelMedicalVisitModelTypeEqualsRadioFollowUp = false;
        java.lang.String rowModelMedicalVisitModelDate = null;
        java.lang.String rowModelMedicalVisitModelType = null;
        java.lang.String rowModelPlaceName = null;
        boolean rowModelMedicalVisitModelTypeEqualsRadioNew = false;
        com.zenlevio.medicalrecords.medicalvisit.MedicalVisitModel rowModelMedicalVisitModel = null;
        java.lang.String rowModelMedicalVisitModelTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the row model is null, every string stays null and both booleans stay
                // false. All text views are then cleared and both radio buttons are unchecked.
                if (rowModel != null) {
                    // read rowModel.placeName
                    rowModelPlaceName = rowModel.getPlaceName();
                    // read rowModel.medicalVisitModel
                    rowModelMedicalVisitModel = rowModel.getMedicalVisitModel();
                    // read rowModel.doctorName
                    rowModelDoctorName = rowModel.getDoctorName();
                }


                if (rowModelMedicalVisitModel != null) {
                    // read rowModel.medicalVisitModel.time
                    rowModelMedicalVisitModelTime = rowModelMedicalVisitModel.getTime();
                    // read rowModel.medicalVisitModel.note
                    rowModelMedicalVisitModelNote = rowModelMedicalVisitModel.getNote();
                    // read rowModel.medicalVisitModel.date
                    rowModelMedicalVisitModelDate = rowModelMedicalVisitModel.getDate();
                    // read rowModel.medicalVisitModel.type
                    rowModelMedicalVisitModelType = rowModelMedicalVisitModel.getType();
                }


                // A null type leaves both buttons unchecked. For example, a type equal to the
                // R.string.Follow text checks radioFollowUp and unchecks radioNew. A type matching
                // neither string unchecks both.
                if (rowModelMedicalVisitModelType != null) {
                    // read rowModel.medicalVisitModel.type.equals(radioFollowUp.getResources().getString(R.string.Follow))
                    rowModelMedicalVisitModelTypeEqualsRadioFollowUp = rowModelMedicalVisitModelType.equals(radioFollowUp.getResources().getString(R.string.Follow));
                    // read rowModel.medicalVisitModel.type.equals(radioNew.getResources().getString(R.string.n))
                    rowModelMedicalVisitModelTypeEqualsRadioNew = rowModelMedicalVisitModelType.equals(radioNew.getResources().getString(R.string.n));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DoctorName, rowModelDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PlaceName, rowModelPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.VisitDate, rowModelMedicalVisitModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.VisitTime, rowModelMedicalVisitModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, rowModelMedicalVisitModelNote);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFollowUp, rowModelMedicalVisitModelTypeEqualsRadioFollowUp);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioNew, rowModelMedicalVisitModelTypeEqualsRadioNew);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The note watcher calls noteandroidTextAttrChanged on text changes, which writes the
            // text into the visit model's note. It is attached only on a 0x2 pass, so replacing
            // the row model keeps the existing watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.note, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteandroidTextAttrChanged);
            this.radioFollowUp.setOnClickListener(mCallback2);
            this.radioNew.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rowModel != null
        boolean rowModelJavaLangObjectNull = false;
        // rowModel
        com.zenlevio.medicalrecords.medicalvisit.MedicalVisitCombine rowModel = mRowModel;
        // rowModel.medicalVisitModel != null
        boolean rowModelMedicalVisitModelJavaLangObjectNull = false;
        // rowModel.medicalVisitModel
        com.zenlevio.medicalrecords.medicalvisit.MedicalVisitModel rowModelMedicalVisitModel = null;



        // The row model and visit model are read at click time. A click is ignored if either is
        // null, and any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // rowModel != null
                rowModelJavaLangObjectNull = (rowModel) != (null);
                if (rowModelJavaLangObjectNull) {


                    rowModelMedicalVisitModel = rowModel.getMedicalVisitModel();
                    // rowModel.medicalVisitModel != null
                    rowModelMedicalVisitModelJavaLangObjectNull = (rowModelMedicalVisitModel) != (null);
                    if (rowModelMedicalVisitModelJavaLangObjectNull) {




                        // Passes the same R.string.n text that executeBindings compares the type
                        // with when deciding whether radioNew is checked.
                        rowModelMedicalVisitModel.onRadioGroupChanged(radioNew.getResources().getString(R.string.n));
                    }
                }
                break;
            }
            case 2: {
                // rowModel != null
                rowModelJavaLangObjectNull = (rowModel) != (null);
                if (rowModelJavaLangObjectNull) {


                    rowModelMedicalVisitModel = rowModel.getMedicalVisitModel();
                    // rowModel.medicalVisitModel != null
                    rowModelMedicalVisitModelJavaLangObjectNull = (rowModelMedicalVisitModel) != (null);
                    if (rowModelMedicalVisitModelJavaLangObjectNull) {




                        // Passes the R.string.Follow text, which is the value executeBindings
                        // compares the type with for radioFollowUp.
                        rowModelMedicalVisitModel.onRadioGroupChanged(radioFollowUp.getResources().getString(R.string.Follow));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
