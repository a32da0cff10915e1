/*
 * Binds a prescription-editing screen to a PrescriptionCombineModel row, pushing the doctor name,
 * place name, visit date and note into views and writing note edits back to the model. The
 * constructor finds the views by index and then calls invalidateAll, which sets bit 0x2 and
 * requests a rebind. setRowModel stores the row and sets bit 0x1. executeBindings copies and
 * clears mDirtyFlags under the instance lock and then works from that copy. It sets the four texts
 * when either bit was set, and attaches the note watcher only when bit 0x2 was set. mDirtyFlags is
 * the shared state, and every read or write of it happens inside synchronized(this).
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
import com.zenlevio.medicalrecords.prescription.PrescriptionCombineModel;
import com.zenlevio.medicalrecords.prescription.PrescriptionModel;

public class ActivityCreatePrescriptionBindingImpl extends ActivityCreatePrescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, using slots 5 to 17. Slots 0 to 4
        // are not in this map; the constructor reads them as the root LinearLayout, three bound
        // TextViews and the note EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.llContain, 8);
        sViewsWithIds.put(R.id.addAllPhoto, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.rvImages, 11);
        sViewsWithIds.put(R.id.btnAdd, 12);
        sViewsWithIds.put(R.id.Drag_text, 13);
        sViewsWithIds.put(R.id.Dose_text, 14);
        sViewsWithIds.put(R.id.rvDragDose, 15);
        sViewsWithIds.put(R.id.Doctor, 16);
        sViewsWithIds.put(R.id.Place, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited note back to RowModel.prescriptionModel.prescriptionNote
            java.lang.String noteText = TextViewBindingAdapter.getTextString(mboundView4);
            // Reads mRowModel into a local once, so the null check and the write below use the
            // same object even if setRowModel runs in between.
            PrescriptionCombineModel RowModel = mRowModel;
            if (RowModel != null) {
                PrescriptionModel prescriptionModel = RowModel.getPrescriptionModel();
                if (prescriptionModel != null) {
                    prescriptionModel.setPrescriptionNote(noteText);
                }
            }
        }
    };

    public ActivityCreatePrescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array length, which covers slots 0 to 17. It must stay above the
        // largest slot in sViewsWithIds, which is 17, or mapBindings has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePrescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the tags these bound views carried once they have been located, and does the same
        // below for the root and the note field.
        this.DoctorName.setTag(null);
        this.PlaceName.setTag(null);
        this.VisitDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings sees bit 0x2: it fills all texts and attaches
        // the note watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced. 0x2 still passes the
                // 0x3 mask; for example, flags 0x1 become 0x2, and the next pass both sets the
                // texts and attaches the watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit counts as pending; this layout has no included bindings to
            // ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the generated id of the RowModel variable
        if (14 == variableId) {
            setRowModel((com.zenlevio.medicalrecords.prescription.PrescriptionCombineModel) variable);
        }
        else {
            // Any other id is not accepted here, and false tells the caller the variable was not
            // set on this binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable PrescriptionCombineModel RowModel) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new row.
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observable fields are registered
        // and there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setRowModel that arrives during
        // this pass sets a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeNameRowModelGetPlaceName = null;
        java.lang.String doctorNameRowModelGetDoctorName = null;
        com.zenlevio.medicalrecords.prescription.PrescriptionCombineModel RowModel = mRowModel;
        java.lang.String prescriptionModelPrescriptionNote = null;
        java.lang.String prescriptionModelDate = null;
        com.zenlevio.medicalrecords.prescription.PrescriptionModel prescriptionModel = null;

        // Mask 0x3 matches either a new row (0x1) or a full invalidate (0x2). If RowModel or its
        // prescriptionModel is null, the matching strings stay null and are passed on to the views
        // as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (RowModel != null) {
                    // read RowModel.placeName
                    placeNameRowModelGetPlaceName = RowModel.getPlaceName();
                    // read RowModel.doctorName
                    doctorNameRowModelGetDoctorName = RowModel.getDoctorName();
                    // read RowModel.prescriptionModel
                    prescriptionModel = RowModel.getPrescriptionModel();
                }


                if (prescriptionModel != null) {
                    // read RowModel.prescriptionModel.prescriptionNote
                    prescriptionModelPrescriptionNote = prescriptionModel.getPrescriptionNote();
                    // read RowModel.prescriptionModel.date
                    prescriptionModelDate = prescriptionModel.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DoctorName, doctorNameRowModelGetDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PlaceName, placeNameRowModelGetPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.VisitDate, prescriptionModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, prescriptionModelPrescriptionNote);
        }
        // The watcher is attached only on invalidate passes (constructor or invalidateAll), not on
        // every setRowModel, so a row change does not re-register it.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
