package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * Binding for activity_blood_pressure_all_record. It has the same shape as the blood glucose list
 * binding, with addBloodPressureDetails and rvBloodPressure in place of the glucose views.
 */
public abstract class ActivityBloodPressureAllRecordBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addBloodPressureDetails;

  @NonNull
  public final TextView llText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RecyclerView rvBloodPressure;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observable fields tracked, and the Impl passes 0.
   */
  protected ActivityBloodPressureAllRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addBloodPressureDetails, TextView llText,
      ProgressBar progressBar, RelativeLayout relNoData, RecyclerView rvBloodPressure,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBloodPressureDetails = addBloodPressureDetails;
    this.llText = llText;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.rvBloodPressure = rvBloodPressure;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityBloodPressureAllRecordBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBloodPressureAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodPressureAllRecordBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_all_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodPressureAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBloodPressureAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodPressureAllRecordBinding>inflateInternal(inflater, R.layout.activity_blood_pressure_all_record, null, false, component);
  }

  public static ActivityBloodPressureAllRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityBloodPressureAllRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBloodPressureAllRecordBinding)bind(component, view, R.layout.activity_blood_pressure_all_record);
  }
}
