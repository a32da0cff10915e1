/*
 * Exposes the dialog_weight layout's views as final fields: the CardViews btnCancle and btnYes, a
 * RadioGroup, and the RadioButtons radioKg and radioLb. Code that shows this dialog can reach
 * those views directly instead of looking them up by id. A binding is obtained in one of two ways.
 * The inflate overloads create the views from the layout, and bind attaches to views that already
 * exist. The overloads without a component argument pass DataBindingUtil's default component on to
 * the overloads that take one.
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

public abstract class DialogWeightBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnCancle;

  @NonNull
  public final CardView btnYes;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioKg;

  @NonNull
  public final RadioButton radioLb;

  /**
   * The base class receives the root and field count. The five views arrive already resolved, in
   * the order of the parameter list.
   */
  protected DialogWeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnCancle, CardView btnYes, RadioGroup radioGroup, RadioButton radioKg,
      RadioButton radioLb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnYes = btnYes;
    this.radioGroup = radioGroup;
    this.radioKg = radioKg;
    this.radioLb = radioLb;
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so all three-argument inflation goes through
    // one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeightBinding>inflateInternal(inflater, R.layout.dialog_weight, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and must be added to a container
    // by the caller.
    return ViewDataBinding.<DialogWeightBinding>inflateInternal(inflater, R.layout.dialog_weight, null, false, component);
  }

  public static DialogWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeightBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which builds the binding that matches dialog_weight for
    // the given view.
    return (DialogWeightBinding)bind(component, view, R.layout.dialog_weight);
  }
}
