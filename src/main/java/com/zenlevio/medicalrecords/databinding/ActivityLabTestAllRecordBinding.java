/*
 * Holds the views of the activity_lab_test_all_record layout. These are an add button, a text
 * label, a progress bar, an empty-state container, the lab-test list, a toolbar and a web view.
 * Instances come from inflating that layout or from binding an existing view inflated from it.
 * Each overload without a component argument uses DataBindingUtil's default component and forwards
 * to the overload that takes one. A subclass supplies the actual views through the protected
 * constructor.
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

public abstract class ActivityLabTestAllRecordBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addLabTestDetails;

  @NonNull
  public final TextView llText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RecyclerView rvLabTest;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass must pass the views in this parameter order. Swapping two of the same type would
   * compile but bind the wrong view.
   */
  protected ActivityLabTestAllRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addLabTestDetails, TextView llText,
      ProgressBar progressBar, RelativeLayout relNoData, RecyclerView rvLabTest, Toolbar toolbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLabTestDetails = addLabTestDetails;
    this.llText = llText;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.rvLabTest = rvLabTest;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLabTestAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabTestAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding, which creates the binding for this layout id. When
    // attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityLabTestAllRecordBinding>inflateInternal(inflater, R.layout.activity_lab_test_all_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabTestAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabTestAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityLabTestAllRecordBinding>inflateInternal(inflater, R.layout.activity_lab_test_all_record, null, false, component);
  }

  public static ActivityLabTestAllRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabTestAllRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding a view from any other layout makes this cast fail.
    return (ActivityLabTestAllRecordBinding)bind(component, view, R.layout.activity_lab_test_all_record);
  }
}
