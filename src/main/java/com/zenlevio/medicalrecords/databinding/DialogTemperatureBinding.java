/*
 * Exposes the views of the dialog_temperature layout as final fields: two CardViews (btnCancle and
 * btnYes), a RadioGroup, and the RadioButtons radioCelsius and radioFahrenheit. Dialog code can
 * then read the checked state and attach listeners without looking views up by id. Instances come
 * from two places. The inflate overloads create the view tree from the layout, and bind wraps a
 * tree that was inflated earlier. Every overload that lacks a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates, so a single overload per path does the real
 * work.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public abstract class DialogTemperatureBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCancle;

  @NonNull
  public final CardView btnYes;

  @NonNull
  public final RadioButton radioCelsius;

  @NonNull
  public final RadioButton radioFahrenheit;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Each view is stored once in a final field, so a binding stays tied to the one view tree it was
   * made for.
   */
  protected DialogTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCancle, CardView btnYes, RadioButton radioCelsius, RadioButton radioFahrenheit,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnYes = btnYes;
    this.radioCelsius = radioCelsius;
    this.radioFahrenheit = radioFahrenheit;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and hands off to the four-argument overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTemperatureBinding>inflateInternal(inflater, R.layout.dialog_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a free-standing tree. Layout parameters on the
    // layout's root element have no parent to resolve against until the caller adds the view
    // somewhere.
    return ViewDataBinding.<DialogTemperatureBinding>inflateInternal(inflater, R.layout.dialog_temperature, null, false, component);
  }

  public static DialogTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the dialog_temperature layout id and casts it to this type.
    return (DialogTemperatureBinding)bind(component, view, R.layout.dialog_temperature);
  }
}
