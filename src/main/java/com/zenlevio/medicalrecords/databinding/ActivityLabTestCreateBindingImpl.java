/*
 * Binds a LabCombine row model to the lab-test entry screen in both directions. setRowModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the lock, reads the doctor name, the place name and the lab model's note
 * and date, and writes them into four views. Three inverse listeners, attached as text watchers,
 * push edits in the doctor, place and result fields back into whatever model is current; the write
 * is skipped when the model or its lab model is null. The date view is filled from the model but
 * has no listener, so edits there are not copied back.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public class ActivityLabTestCreateBindingImpl extends ActivityLabTestCreateBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-bearing view without an expression its slot in the bindings array: slots 5
        // to 18 come from here, slot 0 is the root, and slots 1 to 4 are the views that carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.addAllPhoto, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.rvSurgery, 10);
        sViewsWithIds.put(R.id.txtDate, 11);
        sViewsWithIds.put(R.id.btnAdd, 12);
        sViewsWithIds.put(R.id.Test_text, 13);
        sViewsWithIds.put(R.id.Result_text, 14);
        sViewsWithIds.put(R.id.Normal_text, 15);
        sViewsWithIds.put(R.id.rvLab, 16);
        sViewsWithIds.put(R.id.Doctor, 17);
        sViewsWithIds.put(R.id.Place, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener DoctorNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the doctor-name text changes: reads the text as a String and stores it through
        // setDoctorName on the model held at that moment; with no model set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of rowModel.doctorName
            //         is rowModel.setDoctorName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DoctorName);
            // localize variables for thread safety
            // rowModel != null
            boolean rowModelJavaLangObjectNull = false;
            // rowModel
            com.zenlevio.medicalrecords.labtest.LabCombine rowModel = mRowModel;



            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {




                rowModel.setDoctorName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener PlaceNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the doctor listener, but for the place name through setPlaceName.
        @Override
        public void onChange() {
            // Inverse of rowModel.placeName
            //         is rowModel.setPlaceName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PlaceName);
            // localize variables for thread safety
            // rowModel
            com.zenlevio.medicalrecords.labtest.LabCombine rowModel = mRowModel;
            // rowModel != null
            boolean rowModelJavaLangObjectNull = false;



            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {




                rowModel.setPlaceName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener llresultandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the result field's text to rowModel.getLabModel().setNote, which needs both the
        // model and its lab model to be non-null. The note is also what executeBindings shows in
        // this field, so the value goes from note to view and back.
        @Override
        public void onChange() {
            // Inverse of rowModel.labModel.note
            //         is rowModel.labModel.setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(llresult);
            // localize variables for thread safety
            // rowModel
            com.zenlevio.medicalrecords.labtest.LabCombine rowModel = mRowModel;
            // rowModel.labModel != null
            boolean rowModelLabModelJavaLangObjectNull = false;
            // rowModel != null
            boolean rowModelJavaLangObjectNull = false;
            // rowModel.labModel
            com.zenlevio.medicalrecords.labtest.LabModel rowModelLabModel = null;



            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {


                rowModelLabModel = rowModel.getLabModel();

                rowModelLabModelJavaLangObjectNull = (rowModelLabModel) != (null);
                if (rowModelLabModelJavaLangObjectNull) {




                    rowModelLabModel.setNote(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 19-slot array: slot 0 for the root
     * LinearLayout, 1 to 4 for the tagged bound views, and 5 to 18 for the ids in sViewsWithIds.
     */
    public ActivityLabTestCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLabTestCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange can always
        // return false; the view casts follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Clears the tags the layout used to mark bound views, now that the views are held in
        // fields.
        this.DoctorName.setTag(null);
        this.PlaceName.setTag(null);
        this.edtDate.setTag(null);
        this.llresult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets all four texts and attaches the three text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. Texts are tested with mask 0x3 and watchers with 0x2, so 0x2
                // & 0x3 = 0x2 and 0x2 & 0x2 = 0x2 are both nonzero and both are redone. The field
                // starts at -1L with every bit set, which also counts as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1L, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same id that setRowModel passes to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (14 == variableId) {
            setRowModel((com.zenlevio.medicalrecords.labtest.LabCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.zenlevio.medicalrecords.labtest.LabCombine RowModel) {
        // The model is stored before the flag is raised, so the next pass reads the new reference.
        // Nothing listens inside the model, so later changes to its fields reach the views only
        // after another setRowModel or invalidateAll.
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 0x1 refreshes the texts but not the watchers: 0x1 & 0x3 is nonzero, while 0x1 &
            // 0x2 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setRowModel that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.zenlevio.medicalrecords.labtest.LabCombine.doctorName
        java.lang.String rowModelDoctorName = null;
        // field com.zenlevio.medicalrecords.labtest.LabCombine.placeName
        java.lang.String rowModelPlaceName = null;
        // field com.zenlevio.medicalrecords.labtest.LabModel.dated
        java.lang.String rowModelLabModelDated = null;
        // localize variables for thread safety
        // rowModel != null
        boolean rowModelJavaLangObjectNull = false;
        // rowModel
        com.zenlevio.medicalrecords.labtest.LabCombine rowModel = mRowModel;
        // rowModel.labModel
        com.zenlevio.medicalrecords.labtest.LabModel rowModelLabModel = null;
        // rowModel.labModel != null
        boolean rowModelLabModelJavaLangObjectNull = false;
        // rowModel.labModel.note
        java.lang.String rowModelLabModelNote = null;


        // With a null model every local stays null, and each of the four views is then given null
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // read rowModel
                rowModelJavaLangObjectNull = (rowModel) != (null);
                if (rowModelJavaLangObjectNull) {
                    // read rowModel.labModel
                    rowModelLabModel = rowModel.getLabModel();
                    // read rowModel.placeName
                    rowModelPlaceName = rowModel.getPlaceName();
                    // read rowModel.doctorName
                    rowModelDoctorName = rowModel.getDoctorName();


                    // read rowModel.labModel != null
                    rowModelLabModelJavaLangObjectNull = (rowModelLabModel) != (null);
                    // A model without a lab model still fills the doctor and place views, while
                    // the date and result views receive null.
                    if (rowModelLabModelJavaLangObjectNull) {

                        // read rowModel.labModel.note
                        rowModelLabModelNote = rowModelLabModel.getNote();

                        // read rowModel.labModel.dated
                        rowModelLabModelDated = rowModelLabModel.getDated();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DoctorName, rowModelDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PlaceName, rowModelPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDate, rowModelLabModelDated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llresult, rowModelLabModelNote);
        }
        // Watchers are attached only when bit 0x2 is set, that is, from the constructor or a later
        // invalidateAll. setRowModel keeps the existing watchers, which read mRowModel at the time
        // of each change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.DoctorName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, DoctorNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.PlaceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, PlaceNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llresult, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llresultandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
