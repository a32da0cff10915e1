/*
 * Gives typed access to the views of the activity_examination_all_record layout and offers static
 * entry points that create a binding for it. A binding can come from inflating the layout or from
 * attaching to a root that is already inflated. Each inflate or bind overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one. The layout declares no variables, so the class holds views only.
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

public abstract class ActivityExaminationAllRecordBinding extends ViewDataBinding {
  /**
   * View fields are final, assigned once in the constructor from the slots the concrete subclass
   * looked up, and declared non-null.
   */
  @NonNull
  public final FloatingActionButton addExaminationDetails;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RecyclerView rvExamination;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  protected ActivityExaminationAllRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addExaminationDetails, ProgressBar progressBar,
      RelativeLayout relNoData, RecyclerView rvExamination, TextView text, Toolbar toolbar,
      WebView webView) {
    // _localFieldCount sizes the base class's table of observed objects; the concrete subclass
    // passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addExaminationDetails = addExaminationDetails;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.rvExamination = rvExamination;
    this.text = text;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityExaminationAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminationAllRecordBinding>inflateInternal(inflater, R.layout.activity_examination_all_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExaminationAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityExaminationAllRecordBinding>inflateInternal(inflater, R.layout.activity_examination_all_record, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_examination_all_record layout; the base class
   * returns the binding for it.
   */
  public static ActivityExaminationAllRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminationAllRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExaminationAllRecordBinding)bind(component, view, R.layout.activity_examination_all_record);
  }
}
