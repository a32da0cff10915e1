/*
 * Holds the two TextViews of the diolog_image layout, Image and camera, in final fields, so
 * callers can reach them without looking them up by id. Instances are created by the inflate
 * overloads, which inflate the layout, or by bind, which wraps an existing view tree. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public abstract class DiologImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView Image;

  @NonNull
  public final TextView camera;

  /**
   * Views come in already resolved. The fields are final, so they cannot be swapped after
   * construction.
   */
  protected DiologImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Image, TextView camera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Image = Image;
    this.camera = camera;
  }

  @NonNull
  public static DiologImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiologImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: attaching adds the new tree to root right
    // away.
    return ViewDataBinding.<DiologImageBinding>inflateInternal(inflater, R.layout.diolog_image, root, attachToRoot, component);
  }

  @NonNull
  public static DiologImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiologImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiologImageBinding>inflateInternal(inflater, R.layout.diolog_image, null, false, component);
  }

  public static DiologImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiologImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for this view, and the cast narrows it to this type.
    return (DiologImageBinding)bind(component, view, R.layout.diolog_image);
  }
}
