/*
 * Binds one medical-visit list row to a row model, copying its visit date, time and type, its
 * doctor and place names, and its note into text views, and hiding the doctor, place and note
 * sections when their text is empty. Callers set the model through setRowModel or setVariable.
 * Each of those marks the binding dirty and asks for a rebind. executeBindings later reads the
 * model once and pushes the values to the views. A single dirty-flag word, guarded by the
 * binding's own lock, links the setters to executeBindings: bit 0x1 means the model changed and
 * bit 0x2 means everything must be redrawn.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlevio.medicalrecords.R;

public class ItemMedicalvisitsBindingImpl extends ItemMedicalvisitsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that only need lookup by id to their slots in the bindings array; slots 10 to
     * 14 are filled this way, and the lower slots are resolved from the layout's own view markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHistory, 10);
        sViewsWithIds.put(R.id.llImage, 11);
        sViewsWithIds.put(R.id.llMedicalVisit, 12);
        sViewsWithIds.put(R.id.bloodPressureMenu, 13);
        sViewsWithIds.put(R.id.view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 0 (the root LinearLayout) and slot 3 (the TextView that shows the visit time) are bound
     * here but have no public field on the base type.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the inflated root once and fills a 15-slot array, so every slot index used
     * below must be below 15 and match the layout.
     */
    public ItemMedicalvisitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the base constructor's parameter order exactly; a slot handed to the
     * wrong parameter fails with a ClassCastException or binds the wrong view.
     */
    private ItemMedicalvisitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            );
        // Views located through their layout markers have their tags reset to null once their
        // references are stored.
        this.VisitDate.setTag(null);
        this.llDocter.setTag(null);
        this.llNotes.setTag(null);
        this.llPlace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtDocterName.setTag(null);
        this.txtNotes.setTag(null);
        this.txtPlaceName.setTag(null);
        this.type.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the views are filled (with empty text and hidden sections)
        // even if no row model is ever set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing, which leaves only the redraw-everything bit;
     * the 0x3 mask in executeBindings then matches it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, from a setter or invalidateAll call
     * until executeBindings has run.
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
     * Accepts only variable id 14, the same id setRowModel announces through
     * notifyPropertyChanged; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setRowModel((com.zenlevio.medicalrecords.medicalvisit.MedicalVisitCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 0x1, so the deferred executeBindings pass always
     * reads the newest model; several calls before that pass collapse into one rebind.
     */
    @Override
    public void setRowModel(@Nullable com.zenlevio.medicalrecords.medicalvisit.MedicalVisitCombine RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed up is 0), so property
     * changes inside the model never trigger a rebind on their own; the row updates only when
     * setRowModel or invalidateAll is called.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the deferred update. The flags are copied and cleared under the lock, so a setter call
     * made while this runs sets a fresh bit and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rowModelPlaceNameVisibility = 0;
        int rowModelDoctorNameVisibility = 0;
        int rowModelMedicalVisitModelNoteVisibility = 0;
        com.zenlevio.medicalrecords.medicalvisit.MedicalVisitCombine rowModel = mRowModel;
        java.lang.String rowModelMedicalVisitModelTime = null;
        java.lang.String rowModelDoctorName = null;
        boolean rowModelMedicalVisitModelNoteEmpty = false;
        java.lang.String rowModelPlaceName = null;
        java.lang.String rowModelMedicalVisitModelDate = null;
        java.lang.String rowModelMedicalVisitModelNote = null;
        java.lang.String rowModelMedicalVisitModelType = null;
        boolean rowModelPlaceNameEmpty = false;
        com.zenlevio.medicalrecords.medicalvisit.MedicalVisitModel rowModelMedicalVisitModel = null;
        boolean rowModelDoctorNameEmpty = false;

        // Bits 0x1 and 0x2 both cause a full read, so a model change and an invalidateAll take the
        // same path.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null row model, every string stays null; TextUtils.isEmpty is true for
                // null, so the doctor, place and note sections end up GONE.
                if (rowModel != null) {
                    // read RowModel.placeName
                    rowModelPlaceName = rowModel.getPlaceName();
                    // read RowModel.medicalVisitModel
                    rowModelMedicalVisitModel = rowModel.getMedicalVisitModel();
                    // read RowModel.doctorName
                    rowModelDoctorName = rowModel.getDoctorName();
                }


                // read android.text.TextUtils.isEmpty(RowModel.placeName)
                rowModelPlaceNameEmpty = android.text.TextUtils.isEmpty(rowModelPlaceName);
                // read android.text.TextUtils.isEmpty(RowModel.doctorName)
                rowModelDoctorNameEmpty = android.text.TextUtils.isEmpty(rowModelDoctorName);
                if((dirtyFlags & 0x3L) != 0) {
                    if(rowModelPlaceNameEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(rowModelDoctorNameEmpty) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // A null visit model leaves date, time, type and note null, which clears those
                // texts and hides the note section even when doctor and place are shown.
                if (rowModelMedicalVisitModel != null) {
                    // read RowModel.medicalVisitModel.time
                    rowModelMedicalVisitModelTime = rowModelMedicalVisitModel.getTime();
                    // read RowModel.medicalVisitModel.note
                    rowModelMedicalVisitModelNote = rowModelMedicalVisitModel.getNote();
                    // read RowModel.medicalVisitModel.date
                    rowModelMedicalVisitModelDate = rowModelMedicalVisitModel.getDate();
                    // read RowModel.medicalVisitModel.type
                    rowModelMedicalVisitModelType = rowModelMedicalVisitModel.getType();
                }


                // read android.text.TextUtils.isEmpty(RowModel.medicalVisitModel.note)
                rowModelMedicalVisitModelNoteEmpty = android.text.TextUtils.isEmpty(rowModelMedicalVisitModelNote);
            if((dirtyFlags & 0x3L) != 0) {
                if(rowModelMedicalVisitModelNoteEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read android.text.TextUtils.isEmpty(RowModel.placeName) ? View.GONE : View.VISIBLE
            rowModelPlaceNameVisibility = ((rowModelPlaceNameEmpty) ? (false) : (true)) ? 0 : 8;
            // read android.text.TextUtils.isEmpty(RowModel.doctorName) ? View.GONE : View.VISIBLE
            rowModelDoctorNameVisibility = ((rowModelDoctorNameEmpty) ? (false) : (true)) ? 0 : 8;
            // read android.text.TextUtils.isEmpty(RowModel.medicalVisitModel.note) ? View.GONE : View.VISIBLE
            rowModelMedicalVisitModelNoteVisibility = ((rowModelMedicalVisitModelNoteEmpty) ? (false) : (true)) ? 0 : 8;
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. For example, placeName "" gives isEmpty
        // true, so llPlace gets 8; placeName "City Clinic" gives 0. The date, time and type views
        // are never hidden, only given null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.VisitDate, rowModelMedicalVisitModelDate);
            this.llDocter.setVisibility(rowModelDoctorNameVisibility);
            this.llNotes.setVisibility(rowModelMedicalVisitModelNoteVisibility);
            this.llPlace.setVisibility(rowModelPlaceNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowModelMedicalVisitModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDocterName, rowModelDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotes, rowModelMedicalVisitModelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlaceName, rowModelPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, rowModelMedicalVisitModelType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
