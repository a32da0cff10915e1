/*
 * Holds references to the two views of the item_group layout, llMain and textName, with static
 * factories that inflate the layout or attach to an existing view. No variable is declared here,
 * so there is no model field or setter, and callers fill the views through the fields directly.
 * The factories without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which cast the shared ViewDataBinding result to this type.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public abstract class ItemGroupBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView textName;

  /**
   * Stores views already located by a subclass; the references are final and never replaced.
   */
  protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.textName = textName;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; otherwise root only supplies layout
    // parameters.
    return (ItemGroupBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to add the root view to a container.
    return (ItemGroupBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
  }

  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_group, so the view must come from that layout.
    return (ItemGroupBinding)bind(component, view, R.layout.item_group);
  }
}
