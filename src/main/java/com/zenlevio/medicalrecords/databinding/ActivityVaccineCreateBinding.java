/*
 * Base type for the vaccine-create screen's binding. It holds five final view references plus a
 * VaccineModel variable kept in mModel. Subclasses assign the views through the protected
 * constructor and implement setModel, while getModel returns mModel as stored. The static methods
 * inflate activity_vaccine_create or bind to a view from it, and the short overloads supply
 * DataBindingUtil's default component.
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

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.vaccine.VaccineModel;

public abstract class ActivityVaccineCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView DateVaccine;

  @NonNull
  public final EditText VaccineName;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final TextView llText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected VaccineModel mModel;

  protected ActivityVaccineCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DateVaccine, EditText VaccineName, CardView btnSave, TextView llText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DateVaccine = DateVaccine;
    this.VaccineName = VaccineName;
    this.btnSave = btnSave;
    this.llText = llText;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must put the argument into mModel, because getModel reads only that field.
   */
  public abstract void setModel(@Nullable VaccineModel Model);

  @Nullable
  public VaccineModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityVaccineCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVaccineCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVaccineCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root. Otherwise root only lends layout
    // parameters, following LayoutInflater.
    return ViewDataBinding.<ActivityVaccineCreateBinding>inflateInternal(inflater, R.layout.activity_vaccine_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVaccineCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVaccineCreateBinding>inflateInternal(inflater, R.layout.activity_vaccine_create, null, false, component);
  }

  public static ActivityVaccineCreateBinding bind(@NonNull View view) {
    // Assumes the view's tree was inflated from activity_vaccine_create, because the cast below
    // depends on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVaccineCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVaccineCreateBinding)bind(component, view, R.layout.activity_vaccine_create);
  }
}
