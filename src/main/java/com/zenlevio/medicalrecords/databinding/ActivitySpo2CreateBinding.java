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
import com.zenlevio.medicalrecords.oxygenSpO2.SpO2Model;

/**
 * Binding for activity_spo2_create. It carries a SpO2Model row variable for the layout's
 * expressions alongside the view fields.
 */
public abstract class ActivitySpo2CreateBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSave;

  @NonNull
  public final TextView edtDate;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final TextView edtTime;

  @NonNull
  public final NumberPicker llPulse;

  @NonNull
  public final NumberPicker llResult;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the rowModel last given to setRowModel. It is null until then, and the layout's binding
   * expressions read from it.
   */
  @Bindable
  protected SpO2Model mRowModel;

  /**
   * llPulse and llResult share a type. A subclass that swaps them would still compile but store
   * the pulse as the saturation and the reverse.
   */
  protected ActivitySpo2CreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnSave, TextView edtDate, EditText edtNotes, TextView edtTime, NumberPicker llPulse,
      NumberPicker llResult, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edtDate = edtDate;
    this.edtNotes = edtNotes;
    this.edtTime = edtTime;
    this.llPulse = llPulse;
    this.llResult = llResult;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the generated subclass, which also marks the binding dirty so the views
   * refresh. Passing null is allowed.
   */
  public abstract void setRowModel(@Nullable SpO2Model rowModel);

  /**
   * Returns null until setRowModel has been called.
   */
  @Nullable
  public SpO2Model getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ActivitySpo2CreateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySpo2CreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpo2CreateBinding>inflateInternal(inflater, R.layout.activity_spo2_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpo2CreateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivitySpo2CreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpo2CreateBinding>inflateInternal(inflater, R.layout.activity_spo2_create, null, false, component);
  }

  public static ActivitySpo2CreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivitySpo2CreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySpo2CreateBinding)bind(component, view, R.layout.activity_spo2_create);
  }
}
