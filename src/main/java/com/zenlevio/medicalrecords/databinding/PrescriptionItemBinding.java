/*
 * Declares the view fields and the static entry points for the prescription_item layout, and
 * leaves storing the bound row model to a subclass. inflate builds the layout and bind wraps an
 * existing view; both go through ViewDataBinding with R.layout.prescription_item. A subclass's
 * setRowModel stores the model that getRowModel returns and then schedules a rebind.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.prescription.PrescriptionCombineModel;

/**
 * Each public field is set once in the constructor, refers to one view of the inflated layout, and
 * never changes after that.
 */
public abstract class PrescriptionItemBinding extends ViewDataBinding {
  public final TextView Date;

  public final ImageView llArrow;

  public final MaterialCardView llAttachment;

  public final LinearLayout llDetail;

  public final LinearLayout llDoctor;

  public final LinearLayout llDose;

  public final LinearLayout llDrug;

  public final ImageView llImage;

  public final LinearLayout llNotes;

  public final LinearLayout llPlace;

  public final MaterialCardView llPrescription;

  public final MaterialCardView llVisibleDetail;

  public final ImageView prescriptionMenu;

  public final MaterialCardView rvExaminationClick;

  public final TextView txtDoctor;

  public final TextView txtNotes;

  public final TextView txtPlace;

  public final View view;

  /**
   * Holds the row model last given to setRowModel and is null until one is set.
   */
  @Bindable
  protected PrescriptionCombineModel mRowModel;

  /**
   * The argument order must match the order in which the subclass passes views; swapping two
   * arguments of the same type would still compile but would wire the wrong view.
   */
  protected PrescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Date, ImageView llArrow, MaterialCardView llAttachment, LinearLayout llDetail,
      LinearLayout llDoctor, LinearLayout llDose, LinearLayout llDrug, ImageView llImage,
      LinearLayout llNotes, LinearLayout llPlace, MaterialCardView llPrescription,
      MaterialCardView llVisibleDetail, ImageView prescriptionMenu,
      MaterialCardView rvExaminationClick, TextView txtDoctor, TextView txtNotes, TextView txtPlace,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Date = Date;
    this.llArrow = llArrow;
    this.llAttachment = llAttachment;
    this.llDetail = llDetail;
    this.llDoctor = llDoctor;
    this.llDose = llDose;
    this.llDrug = llDrug;
    this.llImage = llImage;
    this.llNotes = llNotes;
    this.llPlace = llPlace;
    this.llPrescription = llPrescription;
    this.llVisibleDetail = llVisibleDetail;
    this.prescriptionMenu = prescriptionMenu;
    this.rvExaminationClick = rvExaminationClick;
    this.txtDoctor = txtDoctor;
    this.txtNotes = txtNotes;
    this.txtPlace = txtPlace;
    this.view = view;
  }

  /**
   * The implementation stores the model and requests a rebind, so the views change on the next
   * executeBindings pass rather than during this call.
   */
  public abstract void setRowModel(@Nullable PrescriptionCombineModel RowModel);

  @Nullable
  public PrescriptionCombineModel getRowModel() {
    return mRowModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static PrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrescriptionItemBinding>inflateInternal(inflater, R.layout.prescription_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PrescriptionItemBinding>inflateInternal(inflater, R.layout.prescription_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from prescription_item instead of inflating a new one.
   */
  public static PrescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrescriptionItemBinding)bind(component, view, R.layout.prescription_item);
  }
}
