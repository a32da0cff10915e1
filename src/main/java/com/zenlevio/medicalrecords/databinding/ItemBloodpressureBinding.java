/*
 * Declares the view references and model slot for a blood pressure row, plus the static ways to
 * obtain one. inflate creates the item_bloodpressure layout, bind attaches to a layout already
 * inflated, and setModel is left abstract for the subclass. All view fields are final and set once
 * by the constructor, so they stay tied to the views of one layout instance.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel;

public abstract class ItemBloodpressureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bloodPressureMenu;

  @NonNull
  public final CardView llBloodPresure;

  @NonNull
  public final MaterialCardView rvBpClick;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDiastolic;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtPulse;

  @NonNull
  public final TextView txtSystolic;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View view;

  /**
   * getModel returns this as is; it is null until a subclass stores a model.
   */
  @Bindable
  protected BloodPressureModel mModel;

  /**
   * Views must arrive in exactly this parameter order. Five of them are TextViews, so swapping two
   * of them would still compile but wire the wrong view to each field.
   */
  protected ItemBloodpressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bloodPressureMenu, CardView llBloodPresure, MaterialCardView rvBpClick,
      TextView txtDate, TextView txtDiastolic, TextView txtNotes, TextView txtPulse,
      TextView txtSystolic, TextView txtTime, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloodPressureMenu = bloodPressureMenu;
    this.llBloodPresure = llBloodPresure;
    this.rvBpClick = rvBpClick;
    this.txtDate = txtDate;
    this.txtDiastolic = txtDiastolic;
    this.txtNotes = txtNotes;
    this.txtPulse = txtPulse;
    this.txtSystolic = txtSystolic;
    this.txtTime = txtTime;
    this.view = view;
  }

  public abstract void setModel(@Nullable BloodPressureModel model);

  @Nullable
  public BloodPressureModel getModel() {
    return mModel;
  }

  /**
   * Without a component argument, the default from DataBindingUtil is used. With attachToRoot true
   * the row is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemBloodpressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodpressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBloodpressureBinding>inflateInternal(inflater, R.layout.item_bloodpressure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBloodpressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBloodpressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the returned root view has no parent.
    return ViewDataBinding.<ItemBloodpressureBinding>inflateInternal(inflater, R.layout.item_bloodpressure, null, false, component);
  }

  public static ItemBloodpressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBloodpressureBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_bloodpressure and casts it to
    // this type.
    return (ItemBloodpressureBinding)bind(component, view, R.layout.item_bloodpressure);
  }
}
