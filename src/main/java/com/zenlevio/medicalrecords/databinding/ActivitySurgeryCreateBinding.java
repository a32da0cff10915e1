/*
 * Base type for the surgery-create screen's binding. It keeps final references to fourteen views
 * and the RowModel variable. Its static methods either inflate activity_surgery_create or attach
 * to a view already inflated from it, and return a binding of this type. Subclasses fill the view
 * fields through the protected constructor and implement setRowModel, while getRowModel returns
 * whatever mRowModel holds. The short overloads supply DataBindingUtil's default component and
 * chain to the deprecated ones that take a component explicitly.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.surgery.SurgeryCombine;

public abstract class ActivitySurgeryCreateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView Doctor;

  @NonNull
  public final TextView DoctorName;

  @NonNull
  public final MaterialCardView Place;

  @NonNull
  public final TextView PlaceName;

  @NonNull
  public final MaterialCardView addAllPhoto;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final TextView edtDate;

  @NonNull
  public final TextView llText;

  @NonNull
  public final EditText llTitle;

  @NonNull
  public final EditText llresult;

  @NonNull
  public final RecyclerView rvSurgery;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final View view;

  /**
   * Holds the surgery data shown on screen and may be null. The subclass's setRowModel writes it,
   * and its binding pass and inverse listeners read it.
   */
  @Bindable
  protected SurgeryCombine mRowModel;

  /**
   * Views arrive in a fixed order and are only assigned. _localFieldCount goes to the base type
   * unchanged, where it sizes the slots for observed fields.
   */
  protected ActivitySurgeryCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView Doctor, TextView DoctorName, MaterialCardView Place, TextView PlaceName,
      MaterialCardView addAllPhoto, CardView btnSave, TextView edtDate, TextView llText,
      EditText llTitle, EditText llresult, RecyclerView rvSurgery, Toolbar toolbar,
      TextView txtDate, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Doctor = Doctor;
    this.DoctorName = DoctorName;
    this.Place = Place;
    this.PlaceName = PlaceName;
    this.addAllPhoto = addAllPhoto;
    this.btnSave = btnSave;
    this.edtDate = edtDate;
    this.llText = llText;
    this.llTitle = llTitle;
    this.llresult = llresult;
    this.rvSurgery = rvSurgery;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.view = view;
  }

  /**
   * Implementations must store the argument in mRowModel, because getRowModel reads only that
   * field.
   */
  public abstract void setRowModel(@Nullable SurgeryCombine RowModel);

  @Nullable
  public SurgeryCombine getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ActivitySurgeryCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySurgeryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySurgeryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root. Otherwise root only supplies layout
    // parameters, as with LayoutInflater, and root may be null.
    return ViewDataBinding.<ActivitySurgeryCreateBinding>inflateInternal(inflater, R.layout.activity_surgery_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySurgeryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root view has no parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivitySurgeryCreateBinding>inflateInternal(inflater, R.layout.activity_surgery_create, null, false, component);
  }

  public static ActivitySurgeryCreateBinding bind(@NonNull View view) {
    // Expects a view whose tree was inflated from activity_surgery_create, because the overload
    // below looks up the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySurgeryCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for that layout id being of this type.
    return (ActivitySurgeryCreateBinding)bind(component, view, R.layout.activity_surgery_create);
  }
}
