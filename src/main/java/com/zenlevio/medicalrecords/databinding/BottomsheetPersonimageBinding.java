/*
 * Exposes the camera TextView and the two CardViews of the person-image bottom sheet layout as
 * public final fields, with static factories that inflate or bind that layout. Overloads lacking a
 * component use DataBindingUtil's default component, so every path resolves to the same layout.
 * There are no bindable variables, so callers work with the views directly.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public abstract class BottomsheetPersonimageBinding extends ViewDataBinding {
  @NonNull
  public final TextView camera;

  @NonNull
  public final CardView cardCamera;

  @NonNull
  public final CardView cardImage;

  /**
   * Assigns the three views once; _localFieldCount goes to the base class unchanged.
   */
  protected BottomsheetPersonimageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView camera, CardView cardCamera, CardView cardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.cardCamera = cardCamera;
    this.cardImage = cardImage;
  }

  /**
   * With attachToParent true, the inflated root is added to root; with false, root is used only
   * for layout parameters.
   */
  @NonNull
  public static BottomsheetPersonimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BottomsheetPersonimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetPersonimageBinding>inflateInternal(inflater, R.layout.bottomsheet_personimage, root, attachToParent, component);
  }

  @NonNull
  public static BottomsheetPersonimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BottomsheetPersonimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToParent false, so the caller must place the
    // view.
    return ViewDataBinding.<BottomsheetPersonimageBinding>inflateInternal(inflater, R.layout.bottomsheet_personimage, null, false, component);
  }

  /**
   * Binds an existing view from the person-image layout, using the default component.
   */
  public static BottomsheetPersonimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomsheetPersonimageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from the person-image
    // bottom sheet layout.
    return (BottomsheetPersonimageBinding)bind(component, view, R.layout.bottomsheet_personimage);
  }
}
