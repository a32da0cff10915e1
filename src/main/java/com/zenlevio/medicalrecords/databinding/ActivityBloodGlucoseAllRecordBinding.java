/*
 * Gives typed handles to the views of the activity_blood_glucose_all_record layout: the add
 * button, the blood glucose list, the empty-state panel, the progress bar, the toolbar, the web
 * view and a text view. Callers obtain an instance through the static inflate or bind methods. The
 * undeprecated overloads forward the library's default binding component to the deprecated
 * overloads, which take it as Object. The data binding library then chooses the generated subclass
 * that fills these fields.
 */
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
 * Declared abstract so the generated implementation supplies binding behaviour, while activities
 * use only the public fields below.
 */
public abstract class ActivityBloodGlucoseAllRecordBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addBloodGlucoseDetails;

  @NonNull
  public final TextView llText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RecyclerView rvBloodGlucose;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Called from the implementation once each view has been located in the hierarchy. Every field
   * is final and set exactly once here.
   */
  protected ActivityBloodGlucoseAllRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addBloodGlucoseDetails, TextView llText,
      ProgressBar progressBar, RelativeLayout relNoData, RecyclerView rvBloodGlucose,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBloodGlucoseDetails = addBloodGlucoseDetails;
    this.llText = llText;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.rvBloodGlucose = rvBloodGlucose;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; the inflated view is returned
   * without being added to it.
   */
  @NonNull
  public static ActivityBloodGlucoseAllRecordBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBloodGlucoseAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the blood glucose list layout and returns its binding, already holding references
    // to all seven views.
    return ViewDataBinding.<ActivityBloodGlucoseAllRecordBinding>inflateInternal(inflater, R.layout.activity_blood_glucose_all_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller is responsible for placing the returned root view,
   * usually through setContentView.
   */
  @NonNull
  public static ActivityBloodGlucoseAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBloodGlucoseAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodGlucoseAllRecordBinding>inflateInternal(inflater, R.layout.activity_blood_glucose_all_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new copy.
   */
  public static ActivityBloodGlucoseAllRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityBloodGlucoseAllRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build; the cast succeeds only for
    // views inflated from this layout.
    return (ActivityBloodGlucoseAllRecordBinding)bind(component, view, R.layout.activity_blood_glucose_all_record);
  }
}
