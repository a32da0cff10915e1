/*
 * Binds a LabCombine row to item_lab in both directions. executeBindings pushes the date, doctor,
 * place and note values into TextViews and shows each optional section only when its value is
 * present. Three InverseBindingListeners copy text changed in the doctor, notes and place views
 * back into the model. setRowModel marks dirty bit 0x1 and requests a rebind; invalidateAll marks
 * 0x2, which also attaches the text watchers. Every method reads and writes the flag word under
 * the instance lock.
 */
package com.zenlevio.medicalrecords.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public class ItemLabBindingImpl extends ItemLabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 19 are the views located by id. Slot 0 is the root and slots 1 to 8 hold the
        // views updated from the row model, giving the 20 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvExaminationClick, 9);
        sViewsWithIds.put(R.id.llImage, 10);
        sViewsWithIds.put(R.id.llLabTest, 11);
        sViewsWithIds.put(R.id.prescriptionMenu, 12);
        sViewsWithIds.put(R.id.llVisibleDetail, 13);
        sViewsWithIds.put(R.id.llArrow, 14);
        sViewsWithIds.put(R.id.llDetail, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.Testll, 17);
        sViewsWithIds.put(R.id.Resultll, 18);
        sViewsWithIds.put(R.id.NormalLl, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the row model was replaced and 0x2 means a full invalidation. The all-ones
     * start keeps the binding pending until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtDoctorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRowModel.getDoctorName()
            //         is mRowModel.setDoctorName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtDoctor);
            // mRowModel != null
            boolean mRowModelJavaLangObjectNull = false;
            // mRowModel
            com.zenlevio.medicalrecords.labtest.LabCombine mRowModel = ItemLabBindingImpl.this.mRowModel;



            mRowModelJavaLangObjectNull = (mRowModel) != (null);
            if (mRowModelJavaLangObjectNull) {




                mRowModel.setDoctorName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Notes sit one level deeper than the other fields. The text reaches setNote only when both
     * the row model and its LabModel are non-null; otherwise it is discarded.
     */
    private InverseBindingListener txtNotesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRowModel.getLabModel().getNote()
            //         is mRowModel.getLabModel().setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtNotes);
            // mRowModel != null
            boolean mRowModelJavaLangObjectNull = false;
            // mRowModel.getLabModel()
            com.zenlevio.medicalrecords.labtest.LabModel mRowModelLabModel = null;
            // mRowModel
            com.zenlevio.medicalrecords.labtest.LabCombine mRowModel = ItemLabBindingImpl.this.mRowModel;
            // mRowModel.getLabModel() != null
            boolean mRowModelLabModelJavaLangObjectNull = false;



            mRowModelJavaLangObjectNull = (mRowModel) != (null);
            if (mRowModelJavaLangObjectNull) {




                mRowModelLabModel = mRowModel.getLabModel();

                mRowModelLabModelJavaLangObjectNull = (mRowModelLabModel) != (null);
                if (mRowModelLabModelJavaLangObjectNull) {




                    mRowModelLabModel.setNote(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the doctor listener, but writes txtPlace's text into setPlaceName.
     */
    private InverseBindingListener txtPlaceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRowModel.getPlaceName()
            //         is mRowModel.setPlaceName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPlace);
            // mRowModel != null
            boolean mRowModelJavaLangObjectNull = false;
            // mRowModel
            com.zenlevio.medicalrecords.labtest.LabCombine mRowModel = ItemLabBindingImpl.this.mRowModel;



            mRowModelJavaLangObjectNull = (mRowModel) != (null);
            if (mRowModelJavaLangObjectNull) {




                mRowModel.setPlaceName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemLabBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus the nineteen views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemLabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            );
        // Resets the tags of the views that were mapped for binding, leaving each tag null.
        this.edtDate.setTag(null);
        this.llAttachment.setTag(null);
        this.llDoctor.setTag(null);
        this.llNotes.setTag(null);
        this.llPlace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDoctor.setTag(null);
        this.txtNotes.setTag(null);
        this.txtPlace.setTag(null);
        setRootTag(root);
        // Marks 0x2 so the first pass both fills the views and installs the text watchers.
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
        // Only variable id 14 maps to the row model. Other ids return false, and the model is left
        // as it was.
        if (14 == variableId) {
            setRowModel((com.zenlevio.medicalrecords.labtest.LabCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.zenlevio.medicalrecords.labtest.LabCombine RowModel) {
        // The model is assigned before the dirty bit is set, so the rebind requested below reads
        // the new model.
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 14, the same id that setVariable accepts.
        notifyPropertyChanged(14);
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
            // Copying and clearing under the lock means a setRowModel that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean rowModelTotalAttachInt0 = false;
        boolean rowModelPlaceNameNotEmpty = false;
        boolean rowModelDoctorNameNotEmpty = false;
        boolean rowModelLabModelNoteNotEmpty = false;
        com.zenlevio.medicalrecords.labtest.LabCombine rowModel = mRowModel;
        java.lang.String rowModelLabModelDated = null;
        java.lang.String rowModelPlaceName = null;
        com.zenlevio.medicalrecords.labtest.LabModel rowModelLabModel = null;
        java.lang.String rowModelLabModelNote = null;
        java.lang.String rowModelDoctorName = null;
        int rowModelTotalAttach = 0;

        // Mask 0x3 matches both a new row model and a full invalidation; either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null row model, every string stays null and totalAttach stays 0. The four
                // optional sections below are then set to GONE and the three texts are set to
                // null.
                if (rowModel != null) {
                    // read rowModel.labModel
                    rowModelLabModel = rowModel.getLabModel();
                    // read rowModel.placeName
                    rowModelPlaceName = rowModel.getPlaceName();
                    // read rowModel.doctorName
                    rowModelDoctorName = rowModel.getDoctorName();
                    // read rowModel.totalAttach
                    rowModelTotalAttach = rowModel.getTotalAttach();
                }
            // dated and note come from the nested LabModel, so a row model without one leaves both
            // values null.
            if (rowModelLabModel != null) {


                // read rowModel.labModel.dated
                rowModelLabModelDated = rowModelLabModel.getDated();
                // read rowModel.labModel.note
                rowModelLabModelNote = rowModelLabModel.getNote();
            }


                // Example: totalAttach 3, placeName "", doctorName null and note "x" show the
                // attachment and notes sections and hide place and doctor. TextUtils.isEmpty
                // treats null and "" alike.
                rowModelTotalAttachInt0 = (rowModelTotalAttach) > ((int) (0));
                rowModelPlaceNameNotEmpty = !TextUtils.isEmpty(rowModelPlaceName);
                rowModelDoctorNameNotEmpty = !TextUtils.isEmpty(rowModelDoctorName);
                rowModelLabModelNoteNotEmpty = !TextUtils.isEmpty(rowModelLabModelNote);


            // These bits only mark the local copy of the flags; the visibility calls below read
            // the booleans directly.
            if ((dirtyFlags & 0x3L) != 0) {
                if (rowModelTotalAttachInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (rowModelPlaceNameNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (rowModelDoctorNameNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (rowModelLabModelNoteNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDate, rowModelLabModelDated);
            // GONE rather than INVISIBLE, so a hidden section takes no space in the row.
            this.llAttachment.setVisibility((rowModelTotalAttachInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.llDoctor.setVisibility((rowModelDoctorNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.llNotes.setVisibility((rowModelLabModelNoteNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.llPlace.setVisibility((rowModelPlaceNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDoctor, rowModelDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotes, rowModelLabModelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlace, rowModelPlaceName);
        }
        // Only a full invalidation (0x2) installs the watchers. setRowModel sets only 0x1, so the
        // listeners from the first pass remain attached. Because they read mRowModel each time
        // they fire, they always write to whichever model is current.
        if ((dirtyFlags & 0x2L) != 0) {

            // The before, on and after callbacks are null, so the watcher only forwards changes to
            // the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDoctor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDoctorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPlaceandroidTextAttrChanged);
        }
    }
}
