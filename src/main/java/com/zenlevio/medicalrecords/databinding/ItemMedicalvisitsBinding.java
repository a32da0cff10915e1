/*
 * Exposes typed fields for the thirteen views of the item_medicalvisits layout and a bindable
 * MedicalVisitCombine row model. It also provides static factories that inflate the layout or
 * attach to an existing view, each resolving to the same layout resource. A concrete subclass
 * fills the fields through the protected constructor and implements setRowModel, which is where
 * the row model reaches the views. Callers reach the views through these final fields instead of
 * looking them up.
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
import com.zenlevio.medicalrecords.medicalvisit.MedicalVisitCombine;

public abstract class ItemMedicalvisitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView VisitDate;

  @NonNull
  public final ImageView bloodPressureMenu;

  @NonNull
  public final LinearLayout llDocter;

  @NonNull
  public final MaterialCardView llHistory;

  @NonNull
  public final ImageView llImage;

  @NonNull
  public final MaterialCardView llMedicalVisit;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final TextView txtDocterName;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtPlaceName;

  @NonNull
  public final TextView type;

  @NonNull
  public final View view;

  /**
   * Row model returned by getRowModel; only a subclass writes it, through setRowModel.
   */
  @Bindable
  protected MedicalVisitCombine mRowModel;

  /**
   * The thirteen view arguments are stored positionally. A subclass must pass each view in the
   * slot that matches its field, otherwise a field holds the wrong widget.
   */
  protected ItemMedicalvisitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView VisitDate, ImageView bloodPressureMenu, LinearLayout llDocter,
      MaterialCardView llHistory, ImageView llImage, MaterialCardView llMedicalVisit,
      LinearLayout llNotes, LinearLayout llPlace, TextView txtDocterName, TextView txtNotes,
      TextView txtPlaceName, TextView type, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VisitDate = VisitDate;
    this.bloodPressureMenu = bloodPressureMenu;
    this.llDocter = llDocter;
    this.llHistory = llHistory;
    this.llImage = llImage;
    this.llMedicalVisit = llMedicalVisit;
    this.llNotes = llNotes;
    this.llPlace = llPlace;
    this.txtDocterName = txtDocterName;
    this.txtNotes = txtNotes;
    this.txtPlaceName = txtPlaceName;
    this.type = type;
    this.view = view;
  }

  /**
   * The subclass decides how the model reaches the views; this class only declares the entry
   * point.
   */
  public abstract void setRowModel(@Nullable MedicalVisitCombine RowModel);

  @Nullable
  public MedicalVisitCombine getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ItemMedicalvisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true, the inflated row is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalvisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_medicalvisits and returns the binding object for that layout.
    return ViewDataBinding.<ItemMedicalvisitsBinding>inflateInternal(inflater, R.layout.item_medicalvisits, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMedicalvisitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form; it inflates with no parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMedicalvisitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is left unattached for the caller
    // to place.
    return ViewDataBinding.<ItemMedicalvisitsBinding>inflateInternal(inflater, R.layout.item_medicalvisits, null, false, component);
  }

  public static ItemMedicalvisitsBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMedicalvisitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from item_medicalvisits.
    return (ItemMedicalvisitsBinding)bind(component, view, R.layout.item_medicalvisits);
  }
}
