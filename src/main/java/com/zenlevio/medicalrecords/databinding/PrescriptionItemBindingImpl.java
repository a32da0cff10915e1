/*
 * Fills a prescription row from a PrescriptionCombineModel and its nested PrescriptionModel.
 * setRowModel and invalidateAll set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings takes those bits, reads the place, doctor, date, note and attachment count, and
 * writes four texts. Each of the place, doctor, notes and attachment containers is shown only when
 * its value is present. The constructor calls invalidateAll, so the first pass runs with or
 * without a model.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlevio.medicalrecords.R;

public class PrescriptionItemBindingImpl extends PrescriptionItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids 9 to 18 are views that are passed to the superclass but never written by
    // executeBindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rvExaminationClick, 9);
    sViewsWithIds.put(R.id.llImage, 10);
    sViewsWithIds.put(R.id.llPrescription, 11);
    sViewsWithIds.put(R.id.prescriptionMenu, 12);
    sViewsWithIds.put(R.id.llVisibleDetail, 13);
    sViewsWithIds.put(R.id.llArrow, 14);
    sViewsWithIds.put(R.id.llDetail, 15);
    sViewsWithIds.put(R.id.view, 16);
    sViewsWithIds.put(R.id.llDrug, 17);
    sViewsWithIds.put(R.id.llDose, 18);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PrescriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The bindings array has 19 slots: slot 0 is the root LinearLayout, slots 1 to 8 are the views
    // that executeBindings writes, and slots 9 to 18 are the id-mapped views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private PrescriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order; for example, slot 1 becomes
    // Date, slot 4 becomes txtDoctor and slot 16 becomes view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[14]
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[16]
        );
    this.Date.setTag(null);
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
    // Guarantees a first pass; with no model, the place, doctor, notes and attachment containers
    // all start hidden and Date is given null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit; it replaces any pending bits and still passes the 0x3 test in
      // executeBindings.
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
    // Only variable id 14 is recognised, the id that setRowModel reports to notifyPropertyChanged;
    // other ids return false and change nothing.
    if (14 == variableId) {
      setRowModel((com.zenlevio.medicalrecords.prescription.PrescriptionCombineModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRowModel(@Nullable com.zenlevio.medicalrecords.prescription.PrescriptionCombineModel RowModel) {
    this.mRowModel = RowModel;
    synchronized(this) {
      // 0x1 marks a new row model, and it is or-ed in so that a pending full rebind is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes made inside a row model after it is set show only after
    // setRowModel or invalidateAll is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock lets a setRowModel that arrives during this pass
      // schedule another pass rather than be dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rowModelPlaceName = null;
    java.lang.String rowModelDoctorName = null;
    com.zenlevio.medicalrecords.prescription.PrescriptionModel rowModelPrescriptionModel = null;
    java.lang.String rowModelPrescriptionModelDate = null;
    boolean rowModelDoctorNameTxtDoctorEmpty = false;
    int rowModelDoctorNameViewGONEViewVISIBLE = 0;
    com.zenlevio.medicalrecords.prescription.PrescriptionCombineModel rowModel = mRowModel;
    java.lang.String rowModelPrescriptionModelPrescriptionNote = null;
    boolean rowModelPrescriptionModelPrescriptionNoteTxtNotesEmpty = false;
    boolean rowModelTotalAttachInt0 = false;
    int rowModelTotalAttachLlAttachmentViewGONEViewVISIBLE = 0;
    int rowModelPlaceNameLlPlaceViewGONEViewVISIBLE = 0;
    int rowModelPrescriptionModelPrescriptionNoteTxtNotesViewGONEViewVISIBLE = 0;
    int rowModelTotalAttach = 0;
    boolean rowModelPlaceNameTxtPlaceEmpty = false;

    // A model change and a full rebind take the same path, and every derived value below is
    // recomputed.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null row model leaves both names null and totalAttach at 0, so every container below
      // ends up GONE.
      if (rowModel != null) {
        // read rowModel.placeName
        rowModelPlaceName = rowModel.getPlaceName();
        // read rowModel.doctorName
        rowModelDoctorName = rowModel.getDoctorName();
        // read rowModel.prescriptionModel
        rowModelPrescriptionModel = rowModel.getPrescriptionModel();
        // read rowModel.totalAttach
        rowModelTotalAttach = rowModel.getTotalAttach();
      }


      // read TextUtils.isEmpty(rowModel.placeName)
      rowModelPlaceNameTxtPlaceEmpty = android.text.TextUtils.isEmpty(rowModelPlaceName);
      // read TextUtils.isEmpty(rowModel.doctorName)
      rowModelDoctorNameTxtDoctorEmpty = android.text.TextUtils.isEmpty(rowModelDoctorName);
      // read (rowModel.totalAttach) > (0)
      rowModelTotalAttachInt0 = ((rowModelTotalAttach) > (0) ? true : false);
      // Only a count above zero shows the attachment card: 3 gives VISIBLE, while 0 or a negative
      // count gives GONE.
      if((dirtyFlags & 0x3L) != 0) {
        if(rowModelTotalAttachInt0) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }


      // Date and note come from the nested model; if it is null, both stay null, so the notes
      // container is hidden and Date gets null text even when the row model exists.
      if (rowModelPrescriptionModel != null) {
        // read rowModel.prescriptionModel.date
        rowModelPrescriptionModelDate = rowModelPrescriptionModel.getDate();
        // read rowModel.prescriptionModel.prescriptionNote
        rowModelPrescriptionModelPrescriptionNote = rowModelPrescriptionModel.getPrescriptionNote();
      }


      // read !TextUtils.isEmpty(rowModel.placeName)
      rowModelPlaceNameTxtPlaceEmpty = !rowModelPlaceNameTxtPlaceEmpty;
      // read !TextUtils.isEmpty(rowModel.doctorName)
      rowModelDoctorNameTxtDoctorEmpty = !rowModelDoctorNameTxtDoctorEmpty;
      // read (rowModel.totalAttach) > (0) ? View.VISIBLE : View.GONE
      rowModelTotalAttachLlAttachmentViewGONEViewVISIBLE = ((rowModelTotalAttachInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read TextUtils.isEmpty(rowModel.prescriptionModel.prescriptionNote)
      rowModelPrescriptionModelPrescriptionNoteTxtNotesEmpty = android.text.TextUtils.isEmpty(rowModelPrescriptionModelPrescriptionNote);
      // From here the place and doctor booleans have been negated in place, so true means the text
      // is non-empty; TextUtils.isEmpty treats null and "" alike, so either value hides its
      // container.
      if((dirtyFlags & 0x3L) != 0) {
        if(rowModelPlaceNameTxtPlaceEmpty) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(rowModelDoctorNameTxtDoctorEmpty) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }


      // read !TextUtils.isEmpty(rowModel.placeName) ? View.VISIBLE : View.GONE
      rowModelPlaceNameLlPlaceViewGONEViewVISIBLE = ((rowModelPlaceNameTxtPlaceEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read !TextUtils.isEmpty(rowModel.doctorName) ? View.VISIBLE : View.GONE
      rowModelDoctorNameViewGONEViewVISIBLE = ((rowModelDoctorNameTxtDoctorEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read !TextUtils.isEmpty(rowModel.prescriptionModel.prescriptionNote)
      rowModelPrescriptionModelPrescriptionNoteTxtNotesEmpty = !rowModelPrescriptionModelPrescriptionNoteTxtNotesEmpty;
      // The note flag has been negated the same way; a note of "" gives isEmpty true, which is
      // negated to false, so llNotes becomes GONE.
      if((dirtyFlags & 0x3L) != 0) {
        if(rowModelPrescriptionModelPrescriptionNoteTxtNotesEmpty) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }


      // read !TextUtils.isEmpty(rowModel.prescriptionModel.prescriptionNote) ? View.VISIBLE : View.GONE
      rowModelPrescriptionModelPrescriptionNoteTxtNotesViewGONEViewVISIBLE = ((rowModelPrescriptionModelPrescriptionNoteTxtNotesEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each container and its text are set together: a placeName of "Ward 3" makes llPlace VISIBLE
    // with txtPlace showing it, while a null placeName hides llPlace and passes null to txtPlace.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Date, rowModelPrescriptionModelDate);
      this.llAttachment.setVisibility(rowModelTotalAttachLlAttachmentViewGONEViewVISIBLE);
      this.llDoctor.setVisibility(rowModelDoctorNameViewGONEViewVISIBLE);
      this.llNotes.setVisibility(rowModelPrescriptionModelPrescriptionNoteTxtNotesViewGONEViewVISIBLE);
      this.llPlace.setVisibility(rowModelPlaceNameLlPlaceViewGONEViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDoctor, rowModelDoctorName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotes, rowModelPrescriptionModelPrescriptionNote);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlace, rowModelPlaceName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
