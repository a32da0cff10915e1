/*
 * Exposes the views of activity_create_prescription as final fields and holds a bindable
 * PrescriptionCombineModel named rowModel. The inflate and bind overloads without a component take
 * DataBindingUtil's default and forward to the overloads that pass
 * R.layout.activity_create_prescription to ViewDataBinding. A subclass supplies the views through
 * the protected constructor and implements setRowModel, and getRowModel returns the stored value.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.prescription.PrescriptionCombineModel;

/**
 * Abstract: the setRowModel work lives in a subclass, and each view field is final and set once,
 * in the constructor.
 */
public abstract class ActivityCreatePrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView Doctor;

  @NonNull
  public final TextView DoctorName;

  @NonNull
  public final EditText DoseText;

  @NonNull
  public final EditText DragText;

  @NonNull
  public final com.google.android.material.card.MaterialCardView Place;

  @NonNull
  public final TextView PlaceName;

  @NonNull
  public final TextView VisitDate;

  @NonNull
  public final com.google.android.material.card.MaterialCardView addAllPhoto;

  @NonNull
  public final CardView btnAdd;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final RecyclerView rvDragDose;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  @Bindable
  protected PrescriptionCombineModel mRowModel;

  /**
   * Sixteen views arrive positionally after the three base arguments; a subclass must pass them in
   * exactly this order. Several share a type, such as TextView, so a misordered call still
   * compiles.
   */
  protected ActivityCreatePrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.card.MaterialCardView Doctor,
      TextView DoctorName, EditText DoseText, EditText DragText,
      com.google.android.material.card.MaterialCardView Place, TextView PlaceName,
      TextView VisitDate, com.google.android.material.card.MaterialCardView addAllPhoto,
      CardView btnAdd,
      CardView btnSave, LinearLayout llContain,
      RecyclerView rvDragDose, RecyclerView rvImages, TextView text, Toolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Doctor = Doctor;
    this.DoctorName = DoctorName;
    this.DoseText = DoseText;
    this.DragText = DragText;
    this.Place = Place;
    this.PlaceName = PlaceName;
    this.VisitDate = VisitDate;
    this.addAllPhoto = addAllPhoto;
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.llContain = llContain;
    this.rvDragDose = rvDragDose;
    this.rvImages = rvImages;
    this.text = text;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * Implementations store rowModel in mRowModel.
   */
  public abstract void setRowModel(@Nullable PrescriptionCombineModel rowModel);

  @Nullable
  public PrescriptionCombineModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and routes through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_prescription and, with attachToRoot true, adds it to root.
    return ViewDataBinding.<ActivityCreatePrescriptionBinding>inflateInternal(inflater, R.layout.activity_create_prescription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached.
    return ViewDataBinding.<ActivityCreatePrescriptionBinding>inflateInternal(inflater, R.layout.activity_create_prescription, null, false, component);
  }

  public static ActivityCreatePrescriptionBinding bind(@NonNull View view) {
    // Forwards with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when it belongs to
    // activity_create_prescription.
    return (ActivityCreatePrescriptionBinding)bind(component, view, R.layout.activity_create_prescription);
  }
}
