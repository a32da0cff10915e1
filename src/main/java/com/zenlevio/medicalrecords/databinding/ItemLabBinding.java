/*
 * Exposes typed fields for the nineteen views of the item_lab layout and a bindable LabCombine row
 * model. It also provides static factories that either inflate the layout or attach to an already
 * inflated view. A concrete subclass fills the fields through the protected constructor and turns
 * setRowModel into view updates. Callers reach the views through these final fields rather than
 * through findViewById.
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
import com.zenlevio.medicalrecords.labtest.LabCombine;

public abstract class ItemLabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout NormalLl;

  @NonNull
  public final LinearLayout Resultll;

  @NonNull
  public final LinearLayout Testll;

  @NonNull
  public final TextView edtDate;

  @NonNull
  public final ImageView llArrow;

  @NonNull
  public final MaterialCardView llAttachment;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDoctor;

  @NonNull
  public final ImageView llImage;

  @NonNull
  public final MaterialCardView llLabTest;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final MaterialCardView llVisibleDetail;

  @NonNull
  public final ImageView prescriptionMenu;

  @NonNull
  public final MaterialCardView rvExaminationClick;

  @NonNull
  public final TextView txtDoctor;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtPlace;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Row model read by getRowModel; only a subclass writes it, through setRowModel.
   */
  @Bindable
  protected LabCombine mRowModel;

  /**
   * The nineteen view arguments are positional and are stored as given. A subclass must pass each
   * view in the slot that matches its field, or a field ends up holding the wrong widget.
   */
  protected ItemLabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout NormalLl, LinearLayout Resultll, LinearLayout Testll, TextView edtDate,
      ImageView llArrow, MaterialCardView llAttachment, LinearLayout llDetail,
      LinearLayout llDoctor, ImageView llImage, MaterialCardView llLabTest, LinearLayout llNotes,
      LinearLayout llPlace, MaterialCardView llVisibleDetail, ImageView prescriptionMenu,
      MaterialCardView rvExaminationClick, TextView txtDoctor, TextView txtNotes,
      TextView txtPlace, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NormalLl = NormalLl;
    this.Resultll = Resultll;
    this.Testll = Testll;
    this.edtDate = edtDate;
    this.llArrow = llArrow;
    this.llAttachment = llAttachment;
    this.llDetail = llDetail;
    this.llDoctor = llDoctor;
    this.llImage = llImage;
    this.llLabTest = llLabTest;
    this.llNotes = llNotes;
    this.llPlace = llPlace;
    this.llVisibleDetail = llVisibleDetail;
    this.prescriptionMenu = prescriptionMenu;
    this.rvExaminationClick = rvExaminationClick;
    this.txtDoctor = txtDoctor;
    this.txtNotes = txtNotes;
    this.txtPlace = txtPlace;
    this.view = view;
  }

  /**
   * Implemented by the subclass, which both stores the model and schedules the views to be
   * refreshed from it.
   */
  public abstract void setRowModel(@Nullable LabCombine RowModel);

  @Nullable
  public LabCombine getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ItemLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_lab and returns the binding object tied to that layout.
    return ViewDataBinding.<ItemLabBinding>inflateInternal(inflater, R.layout.item_lab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemLabBinding>inflateInternal(inflater, R.layout.item_lab, null, false, component);
  }

  public static ItemLabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from item_lab.
    return (ItemLabBinding)bind(component, view, R.layout.item_lab);
  }
}
