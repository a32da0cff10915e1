/*
 * Holds the views of an item_comman row (one text view and two card views) plus its
 * ExaminationCommanModel. It offers inflate and bind factories that return this type. setModel is
 * left to the subclass, which also turns the model into text.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.examination.ExaminationCommanModel;

public abstract class ItemCommanBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtTxt;

  @NonNull
  public final CardView llEdit;

  @NonNull
  public final CardView llRemove;

  @Bindable
  protected ExaminationCommanModel mModel;

  /**
   * The views arrive already found and are stored once; the final fields are never reassigned.
   */
  protected ItemCommanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edtTxt, CardView llEdit, CardView llRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTxt = edtTxt;
    this.llEdit = llEdit;
    this.llRemove = llRemove;
  }

  /**
   * The subclass stores the model and schedules a rebind. getModel returns whatever was stored
   * last, or null before any call.
   */
  public abstract void setModel(@Nullable ExaminationCommanModel model);

  @Nullable
  public ExaminationCommanModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemCommanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommanBinding>inflateInternal(inflater, R.layout.item_comman, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ItemCommanBinding>inflateInternal(inflater, R.layout.item_comman, null, false, component);
  }

  public static ItemCommanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommanBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_comman, cast to this type.
    return (ItemCommanBinding)bind(component, view, R.layout.item_comman);
  }
}
