/*
 * Holds the views of the activity_history_list layout and gives ways to obtain an instance. The
 * instance comes either from inflating that layout or from binding a view that was already
 * inflated from it. The layout's text label, progress bar, empty-state container, list, toolbar
 * and web view are exposed as final fields. Each overload without a component argument falls back
 * to DataBindingUtil's default component and forwards to the overload that takes one.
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

import com.zenlevio.medicalrecords.R;

public abstract class ActivityHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView llText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The subclass passes the views in this exact parameter order. Each one is stored once and never
   * reassigned.
   */
  protected ActivityHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llText, ProgressBar progressBar, RelativeLayout relNoData, RecyclerView rvHistory,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llText = llText;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.rvHistory = rvHistory;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding's shared inflation path. When attachToRoot is true the
    // layout is added to root, and otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, null, false, component);
  }

  public static ActivityHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_history_list.
    return (ActivityHistoryListBinding)bind(component, view, R.layout.activity_history_list);
  }
}
