package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.bloodpressure.BloodPressureModel;

/**
 * Binding for activity_blood_pressure_create. It carries a BloodPressureModel variable for the
 * layout's expressions alongside the view fields.
 */
public abstract class ActivityBloodPressureCreateBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSave;

  @NonNull
  public final TextView edtDate;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final TextView edtTime;

  @NonNull
  public final NumberPicker llDiastolicNp;

  @NonNull
  public final NumberPicker llPulseNp;

  @NonNull
  public final NumberPicker llSystolicNp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last given to setModel. It is null until then, and the layout's binding
   * expressions read from it.
   */
  @Bindable
  protected BloodPressureModel mModel;

  /**
   * The three NumberPickers share a type. A subclass that swaps them would still compile but
   * store the systolic, diastolic and pulse readings in the wrong fields.
   */
  protected ActivityBloodPressureCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnSave, TextView edtDate, EditText edtNotes, TextView edtTime,
      NumberPicker llDiastolicNp, NumberPicker llPulseNp, NumberPicker llSystolicNp,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtDate = edtDate;
    this.edtNotes = edtNotes;
    this.edtTime = edtTime;
    this.llDiastolicNp = llDiastolicNp;
    this.llPulseNp = llPulseNp;
    this.llSystolicNp = llSystolicNp;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the generated subclass, which also marks the binding dirty so the views
   * refresh. Passing null is allowed.
   */
  public abstract void setModel(@Nullable BloodPressureModel model);

  /**
   * Returns null until setModel has been called.
   */
  @Nullable
  public BloodPressureModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBloodPressureCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityBloodPressureCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodPressureCreateBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodPressureCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityBloodPressureCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodPressureCreateBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_create, null, false, component);
  }

  public static ActivityBloodPressureCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityBloodPressureCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBloodPressureCreateBinding)bind(component, view, R.layout.activity_blood_pressure_create);
  }
}
