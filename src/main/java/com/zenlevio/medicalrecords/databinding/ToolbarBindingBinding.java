/*
 * Exposes the sixteen views of the toolbar_binding layout as public fields, along with a bindable
 * ToolbarModel slot that a subclass fills through setModel. inflate creates the layout and bind
 * wraps an existing one; each uses the default binding component unless one is passed. Both go
 * through ViewDataBinding with R.layout.toolbar_binding.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.ToolbarModel;

public abstract class ToolbarBindingBinding extends ViewDataBinding {
  public final EditText etOther;

  public final ImageView imageHome;

  public final ImageView imgAdd;

  public final ImageView imgBack;

  public final ImageView imgDelete;

  public final ImageView imgDrawer;

  public final ImageView imgOther;

  public final ImageView imgShare;

  public final LinearLayout linBack;

  public final FrameLayout linMainTool;

  public final LinearLayout linMenu;

  public final ProgressBar progressbar;

  public final SearchView search;

  public final Spinner spinner;

  public final TextView textTitle;

  public final Toolbar toolbar;

  /**
   * Null until a model is stored; getModel returns whatever was last stored here.
   */
  @Bindable
  protected ToolbarModel mModel;

  /**
   * Each view is assigned once, and the order of these sixteen arguments must match the order in
   * which the subclass passes the mapped views.
   */
  protected ToolbarBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOther, ImageView imageHome, ImageView imgAdd, ImageView imgBack,
      ImageView imgDelete, ImageView imgDrawer, ImageView imgOther, ImageView imgShare,
      LinearLayout linBack, FrameLayout linMainTool, LinearLayout linMenu, ProgressBar progressbar,
      SearchView search, Spinner spinner, TextView textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOther = etOther;
    this.imageHome = imageHome;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgDrawer = imgDrawer;
    this.imgOther = imgOther;
    this.imgShare = imgShare;
    this.linBack = linBack;
    this.linMainTool = linMainTool;
    this.linMenu = linMenu;
    this.progressbar = progressbar;
    this.search = search;
    this.spinner = spinner;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass, which decides how a new model reaches the views; getModel reads mModel,
   * so an implementation must store the value there for it to be returned.
   */
  public abstract void setModel(@Nullable ToolbarModel Model);

  @Nullable
  public ToolbarModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated view is also added to root.
   */
  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBindingBinding>inflateInternal(inflater, R.layout.toolbar_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy.
   */
  @NonNull
  @Deprecated
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarBindingBinding>inflateInternal(inflater, R.layout.toolbar_binding, null, false, component);
  }

  /**
   * Wraps a view already inflated from toolbar_binding instead of inflating a new one.
   */
  public static ToolbarBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null, and the cast assumes the view was inflated from toolbar_binding.
   */
  @Deprecated
  public static ToolbarBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarBindingBinding)bind(component, view, R.layout.toolbar_binding);
  }
}
