/*
 * Holds the five views of the restore_item layout, two ImageViews and three TextViews, and offers
 * inflate and bind entry points that go through ViewDataBinding with R.layout.restore_item. It
 * declares no bindable variable or setter.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public abstract class RestoreItemBinding extends ViewDataBinding {
  public final ImageView imgDelete;

  public final ImageView imgRestore;

  public final TextView txtDate;

  public final TextView txtName;

  public final TextView txtSize;

  /**
   * The five views are fixed here and never reassigned; the argument order must match what the
   * subclass passes.
   */
  protected RestoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView imgRestore, TextView txtDate, TextView txtName,
      TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgRestore = imgRestore;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSize = txtSize;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the new view is also added to
   * root.
   */
  @NonNull
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestoreItemBinding>inflateInternal(inflater, R.layout.restore_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestoreItemBinding>inflateInternal(inflater, R.layout.restore_item, null, false, component);
  }

  /**
   * Wraps an existing view of restore_item, using the default component, rather than inflating a
   * new one.
   */
  public static RestoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RestoreItemBinding)bind(component, view, R.layout.restore_item);
  }
}
