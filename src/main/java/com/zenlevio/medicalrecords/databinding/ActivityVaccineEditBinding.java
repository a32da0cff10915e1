/*
 * Declares the view fields and the bindable model slot for the vaccine-edit layout, plus static
 * factories that inflate or bind that layout and return the typed binding. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the matching
 * overload that takes one. All paths therefore end in inflateInternal or the base bind with the
 * same layout.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.vaccine.VaccineModel;

public abstract class ActivityVaccineEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView EditDate;

  @NonNull
  public final EditText VaccineName;

  @NonNull
  public final Button saveVaccine;

  /**
   * Written by the concrete setModel and read back by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected VaccineModel mModel;

  protected ActivityVaccineEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView EditDate, EditText VaccineName, Button saveVaccine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EditDate = EditDate;
    this.VaccineName = VaccineName;
    this.saveVaccine = saveVaccine;
  }

  public abstract void setModel(@Nullable VaccineModel model);

  @Nullable
  public VaccineModel getModel() {
    return mModel;
  }

  /**
   * With attachToParent false, root only supplies layout parameters, and the returned binding's
   * root is not added to it.
   */
  @NonNull
  public static ActivityVaccineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityVaccineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityVaccineEditBinding>inflateInternal(inflater, R.layout.activity_vaccine_edit, root, attachToParent, component);
  }

  @NonNull
  public static ActivityVaccineEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityVaccineEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and the caller must
    // attach it.
    return ViewDataBinding.<ActivityVaccineEditBinding>inflateInternal(inflater, R.layout.activity_vaccine_edit, null, false, component);
  }

  public static ActivityVaccineEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityVaccineEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the vaccine-edit layout and casts the base class result
    // to this type.
    return (ActivityVaccineEditBinding)bind(component, view, R.layout.activity_vaccine_edit);
  }
}
