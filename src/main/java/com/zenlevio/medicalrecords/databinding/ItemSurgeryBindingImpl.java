/*
 * Binds a surgery row to its SurgeryCombine in both directions. setRowModel stores the model, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then copies the title, date and result from
 * the nested SurgeryModel, and the doctor and place names, into text views, and sets three section
 * visibilities. Four InverseBindingListener fields are attached as text watchers only on a full
 * invalidation. They push edits in llTitle, txtDoctor, txtPlace and txtResult into whatever model
 * mRowModel holds at that moment. The model is not observed, so outside changes appear only after
 * another setRowModel or invalidateAll.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.surgery.SurgeryCombine;
import com.zenlevio.medicalrecords.surgery.SurgeryModel;

public class ItemSurgeryBindingImpl extends ItemSurgeryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views referenced only by id get slots 9 to 14 of the bindings array. Slots 0 to 8 hold
        // the root and the views with expressions, which are located by tag.
        sViewsWithIds.put(R.id.rvExaminationClick, 9);
        sViewsWithIds.put(R.id.llImage, 10);
        sViewsWithIds.put(R.id.SurgeryPopup, 11);
        sViewsWithIds.put(R.id.bloodPressureMenu, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.llResult, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener llTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes llTitle's text back to rowModel.surgeryModel.title
            String value = TextViewBindingAdapter.getTextString(llTitle);
            // Reads the field at change time, so after a later setRowModel the edits go to the new
            // model, not to the one bound when the watcher was attached.
            SurgeryCombine rowModel = mRowModel;
            if (rowModel != null) {
                SurgeryModel rowModelSurgeryModel = rowModel.getSurgeryModel();
                if (rowModelSurgeryModel != null) {
                    rowModelSurgeryModel.setTitle(value);
                }
            }
        }
    };
    /**
     * The doctor name lives on SurgeryCombine itself, unlike the title and result, so only the
     * outer model needs a null check.
     */
    private InverseBindingListener txtDoctorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes txtDoctor's text back to rowModel.doctorName
            String value = TextViewBindingAdapter.getTextString(txtDoctor);
            SurgeryCombine rowModel = mRowModel;
            if (rowModel != null) {
                rowModel.setDoctorName(value);
            }
        }
    };
    private InverseBindingListener txtPlaceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes txtPlace's text back to rowModel.placeName
            String value = TextViewBindingAdapter.getTextString(txtPlace);
            SurgeryCombine rowModel = mRowModel;
            if (rowModel != null) {
                rowModel.setPlaceName(value);
            }
        }
    };
    /**
     * Mirrors the title listener but writes into SurgeryModel.result. When there is no
     * SurgeryModel, the edit is not stored.
     */
    private InverseBindingListener txtResultandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes txtResult's text back to rowModel.surgeryModel.result
            String value = TextViewBindingAdapter.getTextString(txtResult);
            SurgeryCombine rowModel = mRowModel;
            if (rowModel != null) {
                SurgeryModel rowModelSurgeryModel = rowModel.getSurgeryModel();
                if (rowModelSurgeryModel != null) {
                    rowModelSurgeryModel.setResult(value);
                }
            }
        }
    };

    /**
     * Starts with all bits set, so a bind is pending until the constructor's invalidateAll sets
     * the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ItemSurgeryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots cover indices 0 through 14, which the constructor below uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSurgeryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Clears the lookup tags of the bound views now that they are held in fields.
        this.edtDate.setTag(null);
        this.llAttachment.setTag(null);
        this.llDocter.setTag(null);
        this.llPlace.setTag(null);
        this.llTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDoctor.setTag(null);
        this.txtPlace.setTag(null);
        this.txtResult.setTag(null);
        setRootTag(root);

        // Only invalidateAll sets the 0x2 bit that attaches the four text watchers, so this first
        // bind is what lets edits be written back.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 drops a pending 0x1 bit. 0x2 still passes every 0x3 test, so all
                // texts and visibilities are refreshed and the watchers are attached again.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction (flags 2) and after any setRowModel, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is this binding's id for rowModel. Other ids return false, so the caller can tell the
        // variable is not in this layout.
        if (14 == variableId) {
            setRowModel((com.zenlevio.medicalrecords.surgery.SurgeryCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.zenlevio.medicalrecords.surgery.SurgeryCombine RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding before the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock. A setter racing with this pass
            // therefore leaves its bit for a later pass instead of having it cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelSurgeryModelResult = null;
        java.lang.String rowModelDoctorName = null;
        java.lang.String rowModelSurgeryModelDated = null;
        boolean rowModelPlaceNameEmpty = false;
        int rowModelTotalAttachGreaterThan0LlAttachmentVISIBLELlAttachmentGONE = 0;
        java.lang.String rowModelPlaceName = null;
        java.lang.String rowModelSurgeryModelTitle = null;
        int rowModelDoctorNameEmptyLlDocterGONELlDocterVISIBLE = 0;
        boolean rowModelTotalAttachGreaterThan0 = false;
        int rowModelPlaceNameEmptyLlPlaceGONELlPlaceVISIBLE = 0;
        boolean rowModelDoctorNameEmpty = false;
        com.zenlevio.medicalrecords.surgery.SurgeryModel rowModelSurgeryModel = null;
        int rowModelTotalAttach = 0;
        com.zenlevio.medicalrecords.surgery.SurgeryCombine rowModel = mRowModel;


        // With a null model every string stays null and totalAttach stays 0. All texts are then
        // cleared, and the doctor, place and attachment sections are hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rowModel != null) {
                    // read rowModel.placeName
                    rowModelPlaceName = rowModel.getPlaceName();
                    // read rowModel.doctorName
                    rowModelDoctorName = rowModel.getDoctorName();
                    // read rowModel.totalAttach
                    rowModelTotalAttach = rowModel.getTotalAttach();
                    // read rowModel.surgeryModel
                    rowModelSurgeryModel = rowModel.getSurgeryModel();
                }


                // read TextUtils.isEmpty(rowModel.placeName)
                rowModelPlaceNameEmpty = android.text.TextUtils.isEmpty(rowModelPlaceName);
                // read TextUtils.isEmpty(rowModel.doctorName)
                rowModelDoctorNameEmpty = android.text.TextUtils.isEmpty(rowModelDoctorName);
                // read rowModel.totalAttach > 0
                rowModelTotalAttachGreaterThan0 = (rowModelTotalAttach) > (0);

            // Example: a totalAttach of 2 gives true, so llAttachment is VISIBLE; 0 or a negative
            // count gives GONE. The bit set here only records the branch in the local flags.
            if((dirtyFlags & 0x3L) != 0) {
                if(rowModelTotalAttachGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read rowModel.surgeryModel
                if (rowModelSurgeryModel != null) {
                    // read rowModel.surgeryModel.result
                    rowModelSurgeryModelResult = rowModelSurgeryModel.getResult();
                    // read rowModel.surgeryModel.dated
                    rowModelSurgeryModelDated = rowModelSurgeryModel.getDated();
                    // read rowModel.surgeryModel.title
                    rowModelSurgeryModelTitle = rowModelSurgeryModel.getTitle();
                }
            // TextUtils.isEmpty counts null and zero length as empty. A placeName of "" hides
            // llPlace just as null does, while a single space keeps it visible.
            if((dirtyFlags & 0x3L) != 0) {
                if(rowModelPlaceNameEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The same rule applies to doctorName and llDocter.
            if((dirtyFlags & 0x3L) != 0) {
                if(rowModelDoctorNameEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(rowModel.placeName) ? View.GONE : View.VISIBLE
                rowModelPlaceNameEmptyLlPlaceGONELlPlaceVISIBLE = ((rowModelPlaceNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(rowModel.doctorName) ? View.GONE : View.VISIBLE
                rowModelDoctorNameEmptyLlDocterGONELlDocterVISIBLE = ((rowModelDoctorNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read rowModel.totalAttach > 0 ? View.VISIBLE : View.GONE
                rowModelTotalAttachGreaterThan0LlAttachmentVISIBLELlAttachmentGONE = ((rowModelTotalAttachGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // These texts are set before the watchers are attached below, so on the first pass these
        // setText calls do not feed back into the model.
        if ((dirtyFlags & 0x3L) != 0) {
            // edtDate gets no watcher, so this binding never writes its text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDate, rowModelSurgeryModelDated);
            this.llAttachment.setVisibility(rowModelTotalAttachGreaterThan0LlAttachmentVISIBLELlAttachmentGONE);
            this.llDocter.setVisibility(rowModelDoctorNameEmptyLlDocterGONELlDocterVISIBLE);
            this.llPlace.setVisibility(rowModelPlaceNameEmptyLlPlaceGONELlPlaceVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llTitle, rowModelSurgeryModelTitle);
            // On later passes, a setText that changes the text does fire the attached watchers,
            // which write the same value straight back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDoctor, rowModelDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlace, rowModelPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResult, rowModelSurgeryModelResult);
        }
        // Runs only on a full invalidation. Later setRowModel calls reuse the watchers already
        // attached, which read mRowModel afresh on each change.
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the final listener argument is given. The three null callbacks install no other
            // text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDoctor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDoctorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPlaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtResult, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtResultandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null (set by invalidateAll)
        flag 2 (0x4L): TextUtils.isEmpty(rowModel.doctorName) ? View.GONE : View.VISIBLE == true
        flag 3 (0x8L): TextUtils.isEmpty(rowModel.doctorName) ? View.GONE : View.VISIBLE == false
        flag 4 (0x10L): rowModel.totalAttach > 0 ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): rowModel.totalAttach > 0 ? View.VISIBLE : View.GONE == true
        flag 6 (0x40L): TextUtils.isEmpty(rowModel.placeName) ? View.GONE : View.VISIBLE == true
        flag 7 (0x80L): TextUtils.isEmpty(rowModel.placeName) ? View.GONE : View.VISIBLE == false
    flag mapping end*/
}
