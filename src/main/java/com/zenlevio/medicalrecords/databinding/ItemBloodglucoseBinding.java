/*
 * Binds one row of the item_bloodglucose layout. It exposes an ImageView, two MaterialCardViews,
 * six TextViews and a plain View as final fields, plus a bindable BloodGlucoseModel variable. Code
 * that fills or reacts to a row works with these fields instead of looking views up by id.
 * setModel is abstract; a concrete binding stores the model into mModel, and getModel returns it.
 * Instances come from the inflate overloads, which build the row from the layout, or from bind on
 * an existing view. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel;

public abstract class ItemBloodglucoseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bloodPressureMenu;

  @NonNull
  public final MaterialCardView llBloodGlucose;

  @NonNull
  public final MaterialCardView rvBpClick;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUnit;

  /**
   * Typed only as View, so callers must cast it before using any widget-specific methods.
   */
  @NonNull
  public final View view;

  /**
   * The model shown by this row. A concrete binding writes it, and getModel exposes it.
   */
  @Bindable
  protected BloodGlucoseModel mModel;

  /**
   * Receives all ten views already resolved, in the parameter order, and stores each once.
   */
  protected ItemBloodglucoseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bloodPressureMenu, MaterialCardView llBloodGlucose, MaterialCardView rvBpClick,
      TextView txtDate, TextView txtNotes, TextView txtResult, TextView txtTime, TextView txtType,
      TextView txtUnit, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bloodPressureMenu = bloodPressureMenu;
    this.llBloodGlucose = llBloodGlucose;
    this.rvBpClick = rvBpClick;
    this.txtDate = txtDate;
    this.txtNotes = txtNotes;
    this.txtResult = txtResult;
    this.txtTime = txtTime;
    this.txtType = txtType;
    this.txtUnit = txtUnit;
    this.view = view;
  }

  /**
   * Concrete bindings decide how the model's values reach the TextViews. This class only declares
   * the setter.
   */
  public abstract void setModel(@Nullable BloodGlucoseModel model);

  @Nullable
  public BloodGlucoseModel getModel() {
    // Returns null until a model has been set.
    return mModel;
  }

  @NonNull
  public static ItemBloodglucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBloodglucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters of the new row.
    return ViewDataBinding.<ItemBloodglucoseBinding>inflateInternal(inflater, R.layout.item_bloodglucose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBloodglucoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBloodglucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached row; the caller adds it to a parent.
    return ViewDataBinding.<ItemBloodglucoseBinding>inflateInternal(inflater, R.layout.item_bloodglucose, null, false, component);
  }

  public static ItemBloodglucoseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBloodglucoseBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from item_bloodglucose and casts it to this type.
    return (ItemBloodglucoseBinding)bind(component, view, R.layout.item_bloodglucose);
  }
}
