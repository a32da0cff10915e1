package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenlevio.medicalrecords.R;

/**
 * Binding for activity_surgery_all_record, shared by the surgery, pathology and radiology lists.
 * The activity fills llText, llImage and llNodataText for the list it shows.
 */
public abstract class ActivitySurgeryAllRecordBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addSurgeryDetails;

  @NonNull
  public final ImageView llImage;

  @NonNull
  public final TextView llNodataText;

  @NonNull
  public final TextView llText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RecyclerView rvSurgery;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses must pass the views in exactly this parameter order. llNodataText and llText share
   * a type, so swapping them would still compile but wire the wrong views.
   */
  protected ActivitySurgeryAllRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addSurgeryDetails, ImageView llImage,
      TextView llNodataText, TextView llText, ProgressBar progressBar, RelativeLayout relNoData,
      RecyclerView rvSurgery, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSurgeryDetails = addSurgeryDetails;
    this.llImage = llImage;
    this.llNodataText = llNodataText;
    this.llText = llText;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.rvSurgery = rvSurgery;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivitySurgeryAllRecordBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySurgeryAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySurgeryAllRecordBinding>inflateInternal(inflater, R.layout.activity_surgery_all_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySurgeryAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivitySurgeryAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySurgeryAllRecordBinding>inflateInternal(inflater, R.layout.activity_surgery_all_record, null, false, component);
  }

  public static ActivitySurgeryAllRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivitySurgeryAllRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySurgeryAllRecordBinding)bind(component, view, R.layout.activity_surgery_all_record);
  }
}
