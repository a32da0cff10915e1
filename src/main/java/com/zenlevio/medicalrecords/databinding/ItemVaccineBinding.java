/*
 * Holds the views of the item_vaccine layout (two text views, two image views and two
 * MaterialCardViews) and the nullable VaccineModel they show. The static inflate and bind
 * factories route through ViewDataBinding with R.layout.item_vaccine and cast the result to this
 * type. The overloads without a component fall back to DataBindingUtil's default component.
 * Subclasses implement setModel, which stores mModel and triggers a rebind of the name and date
 * text.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.vaccine.VaccineModel;

public abstract class ItemVaccineBinding extends ViewDataBinding {
  @NonNull
  public final TextView VaccineDate;

  @NonNull
  public final TextView VaccineName;

  @NonNull
  public final ImageView bloodPressureMenu;

  @NonNull
  public final ImageView llImage;

  @NonNull
  public final MaterialCardView llVaccine;

  @NonNull
  public final MaterialCardView rvVaccineClick;

  /**
   * Null until setModel is called. The subclass then shows null text in VaccineName and
   * VaccineDate instead of failing.
   */
  @Bindable
  protected VaccineModel mModel;

  protected ItemVaccineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView VaccineDate, TextView VaccineName, ImageView bloodPressureMenu, ImageView llImage,
      MaterialCardView llVaccine, MaterialCardView rvVaccineClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.VaccineDate = VaccineDate;
    this.VaccineName = VaccineName;
    this.bloodPressureMenu = bloodPressureMenu;
    this.llImage = llImage;
    this.llVaccine = llVaccine;
    this.rvVaccineClick = rvVaccineClick;
  }

  public abstract void setModel(@Nullable VaccineModel Model);

  @Nullable
  public VaccineModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. This is the overload adapters should call when
    // creating a row under a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_vaccine using root for layout params. The new view is added to root
    // only if attachToRoot is true.
    return ViewDataBinding.<ItemVaccineBinding>inflateInternal(inflater, R.layout.item_vaccine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVaccineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVaccineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemVaccineBinding>inflateInternal(inflater, R.layout.item_vaccine, null, false, component);
  }

  public static ItemVaccineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVaccineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_vaccine layout for the cast to hold.
    return (ItemVaccineBinding)bind(component, view, R.layout.item_vaccine);
  }
}
