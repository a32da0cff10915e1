/*
 * Keeps a SurgeryCombine and the create screen's text fields in step. The binding pass copies the
 * doctor name, place name and the nested surgery model's date, title and result into five text
 * views. Four inverse listeners copy typed text back into the model, so the date view is one-way
 * only. mDirtyFlags uses bit 0x1 for a new RowModel and bit 0x2 for a full invalidation;
 * setRowModel and invalidateAll set these bits, and executeBindings takes and clears them under
 * the object's lock. The model itself is not observed, so its later changes reach the views only
 * after setRowModel or invalidateAll.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public class ActivitySurgeryCreateBindingImpl extends ActivitySurgeryCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.llText, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
        sViewsWithIds.put(R.id.addAllPhoto, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.rvSurgery, 11);
        sViewsWithIds.put(R.id.Doctor, 12);
        sViewsWithIds.put(R.id.Place, 13);
        sViewsWithIds.put(R.id.txtDate, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener DoctorNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of RowModel.DoctorName
            //         is RowModel.setDoctorName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(DoctorName);
            // localize variables for thread safety
            // RowModel != null
            boolean RowModelJavaLangObjectNull = false;
            // RowModel
            com.zenlevio.medicalrecords.surgery.SurgeryCombine RowModel = mRowModel;

            RowModelJavaLangObjectNull = (RowModel) != (null);
            if (RowModelJavaLangObjectNull) {

                RowModel.setDoctorName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the DoctorName listener, but reads PlaceName's text and writes it through
     * setPlaceName.
     */
    private InverseBindingListener PlaceNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of RowModel.PlaceName
            //         is RowModel.setPlaceName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PlaceName);
            // localize variables for thread safety
            // RowModel != null
            boolean RowModelJavaLangObjectNull = false;
            // RowModel
            com.zenlevio.medicalrecords.surgery.SurgeryCombine RowModel = mRowModel;

            RowModelJavaLangObjectNull = (RowModel) != (null);
            if (RowModelJavaLangObjectNull) {

                RowModel.setPlaceName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes llTitle's text into RowModel's surgery model. Both RowModel and the getSurgeryModel
     * result are null-checked, so text typed while either one is missing is dropped.
     */
    private InverseBindingListener llTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of RowModel.surgeryModel.title
            //         is RowModel.surgeryModel.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(llTitle);
            // localize variables for thread safety
            // RowModel.surgeryModel
            com.zenlevio.medicalrecords.surgery.SurgeryModel RowModelSurgeryModel = null;
            // RowModel != null
            boolean RowModelJavaLangObjectNull = false;
            // RowModel
            com.zenlevio.medicalrecords.surgery.SurgeryCombine RowModel = mRowModel;
            // RowModel.surgeryModel != null
            boolean RowModelSurgeryModelJavaLangObjectNull = false;

            RowModelJavaLangObjectNull = (RowModel) != (null);
            if (RowModelJavaLangObjectNull) {

                RowModelSurgeryModel = RowModel.getSurgeryModel();

                RowModelSurgeryModelJavaLangObjectNull = (RowModelSurgeryModel) != (null);
                if (RowModelSurgeryModelJavaLangObjectNull) {

                    RowModelSurgeryModel.setTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the title listener, but reads llresult and writes through setResult.
     */
    private InverseBindingListener llresultandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of RowModel.surgeryModel.result
            //         is RowModel.surgeryModel.setResult((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(llresult);
            // localize variables for thread safety
            // RowModel.surgeryModel
            com.zenlevio.medicalrecords.surgery.SurgeryModel RowModelSurgeryModel = null;
            // RowModel != null
            boolean RowModelJavaLangObjectNull = false;
            // RowModel
            com.zenlevio.medicalrecords.surgery.SurgeryCombine RowModel = mRowModel;
            // RowModel.surgeryModel != null
            boolean RowModelSurgeryModelJavaLangObjectNull = false;

            RowModelJavaLangObjectNull = (RowModel) != (null);
            if (RowModelJavaLangObjectNull) {

                RowModelSurgeryModel = RowModel.getSurgeryModel();

                RowModelSurgeryModelJavaLangObjectNull = (RowModelSurgeryModel) != (null);
                if (RowModelSurgeryModelJavaLangObjectNull) {

                    RowModelSurgeryModel.setResult(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySurgeryCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root at 0, the bound text views at 1 to 5 and the nine ID-only
        // views at 6 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySurgeryCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            );
        // Clears the mapping tags on the five bound views and, below, on the root. setRootTag then
        // ties this binding to the root view.
        this.DoctorName.setTag(null);
        this.PlaceName.setTag(null);
        this.edtDate.setTag(null);
        this.llTitle.setTag(null);
        this.llresult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops the all-ones start value. For example,
                // the constructor leaves 0x2; a later setRowModel ORs in 0x1, giving 0x3, and one
                // pass then both sets all five texts and installs the watchers.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id this binding accepts, and it routes to setRowModel. Any other
        // id leaves state untouched and returns false, so the caller knows the value was not used.
        if (14 == variableId) {
            setRowModel((com.zenlevio.medicalrecords.surgery.SurgeryCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.zenlevio.medicalrecords.surgery.SurgeryCombine RowModel) {
        // The field is stored before the bit is marked, so the pass that the bit triggers reads
        // the new object. notifyPropertyChanged(14) tells callbacks registered on this binding,
        // and requestRebind schedules the pass instead of running it at once.
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copies and clears the flags in one locked step, so a bit set while the pass runs
            // starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // RowModel
        com.zenlevio.medicalrecords.surgery.SurgeryCombine RowModel = mRowModel;
        // RowModel.surgeryModel != null
        boolean RowModelSurgeryModelJavaLangObjectNull = false;
        // RowModel.surgeryModel
        com.zenlevio.medicalrecords.surgery.SurgeryModel surgeryModel = null;
        // RowModel.surgeryModel.dated
        java.lang.String RowModelSurgeryModelDated = null;
        // RowModel.surgeryModel.result
        java.lang.String RowModelSurgeryModelResult = null;
        // RowModel.DoctorName
        java.lang.String RowModelDoctorName = null;
        // RowModel.PlaceName
        java.lang.String RowModelPlaceName = null;
        // RowModel != null
        boolean RowModelJavaLangObjectNull = false;
        // RowModel.surgeryModel.title
        java.lang.String RowModelSurgeryModelTitle = null;

        // Either bit refreshes the values. If RowModel is null, all five strings stay null. If
        // only the surgery model is null, the doctor and place names still come through while
        // date, title and result stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            RowModelJavaLangObjectNull = (RowModel) != (null);
            if (RowModelJavaLangObjectNull) {

                surgeryModel = RowModel.getSurgeryModel();

                RowModelSurgeryModelJavaLangObjectNull = (surgeryModel) != (null);
                RowModelDoctorName = RowModel.getDoctorName();
                RowModelPlaceName = RowModel.getPlaceName();
                if (RowModelSurgeryModelJavaLangObjectNull) {

                    RowModelSurgeryModelDated = surgeryModel.getDated();
                    RowModelSurgeryModelResult = surgeryModel.getResult();
                    RowModelSurgeryModelTitle = surgeryModel.getTitle();
                }
            }
        }
        // TextViewBindingAdapter.setText leaves a view alone when its content already matches the
        // string, so a repeat pass with unchanged values does not reset text the user is editing.
        // A null string shows as empty text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DoctorName, RowModelDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PlaceName, RowModelPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDate, RowModelSurgeryModelDated);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llTitle, RowModelSurgeryModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llresult, RowModelSurgeryModelResult);
        }
        // Only a full invalidation (0x2) installs the watchers, so a later setRowModel, which sets
        // 0x1 alone, keeps the ones already attached. edtDate never gets a watcher and so never
        // writes back.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.DoctorName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, DoctorNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.PlaceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, PlaceNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llresult, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llresultandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
