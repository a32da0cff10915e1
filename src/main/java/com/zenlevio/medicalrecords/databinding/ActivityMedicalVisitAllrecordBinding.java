/*
 * Exposes the views of the medical-visit list layout as public final fields and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_medical_visit_allrecord, and that call returns the binding instance. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The constructor
 * receives views that are already located and cast, and only stores them.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityMedicalVisitAllrecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout HistoryList;

  @NonNull
  public final FloatingActionButton addMedicalVisit;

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
  public final RecyclerView rvMedicalVisit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * No view lookup happens here; each argument is assigned to its field, and _localFieldCount is
   * forwarded to ViewDataBinding.
   */
  protected ActivityMedicalVisitAllrecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout HistoryList, FloatingActionButton addMedicalVisit,
      ImageView llImage, TextView llNodataText, TextView llText, ProgressBar progressBar,
      RelativeLayout relNoData, RecyclerView rvMedicalVisit, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HistoryList = HistoryList;
    this.addMedicalVisit = addMedicalVisit;
    this.llImage = llImage;
    this.llNodataText = llNodataText;
    this.llText = llText;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.rvMedicalVisit = rvMedicalVisit;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMedicalVisitAllrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalVisitAllrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the top view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityMedicalVisitAllrecordBinding>inflateInternal(inflater, R.layout.activity_medical_visit_allrecord, null, false, component);
  }

  @NonNull
  public static ActivityMedicalVisitAllrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout parameters for the top view; with attachToRoot true,
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalVisitAllrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicalVisitAllrecordBinding>inflateInternal(inflater, R.layout.activity_medical_visit_allrecord, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalVisitAllrecordBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere; the result of the base bind is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalVisitAllrecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMedicalVisitAllrecordBinding)bind(component, view, R.layout.activity_medical_visit_allrecord);
  }
}
