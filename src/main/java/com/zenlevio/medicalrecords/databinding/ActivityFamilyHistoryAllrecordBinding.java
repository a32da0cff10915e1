/*
 * Abstract binding for the family-history list screen, holding non-null references to its seven
 * views: the add button, a text view, a progress bar, an empty-state layout, the list, the toolbar
 * and a web view. Callers get an instance through the static inflate overloads, which inflate
 * R.layout.activity_family_history_allrecord, or through bind, which wraps a view that is already
 * inflated. The shorter overloads fill in DataBindingUtil's default component and delegate to the
 * longer ones. The class exposes no bindable variable, so there is no model getter or setter.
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

public abstract class ActivityFamilyHistoryAllrecordBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addFamilyHistory;

  @NonNull
  public final TextView llText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RecyclerView rvFamilyHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * A subclass finds the views and passes them in. This constructor only stores them, handing the
   * observed-field count on to ViewDataBinding.
   */
  protected ActivityFamilyHistoryAllrecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton addFamilyHistory, TextView llText,
      ProgressBar progressBar, RelativeLayout relNoData, RecyclerView rvFamilyHistory,
      Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFamilyHistory = addFamilyHistory;
    this.llText = llText;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.rvFamilyHistory = rvFamilyHistory;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityFamilyHistoryAllrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyHistoryAllrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it, using
    // the given component.
    return ViewDataBinding.<ActivityFamilyHistoryAllrecordBinding>inflateInternal(inflater, R.layout.activity_family_history_allrecord, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyHistoryAllrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyHistoryAllrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityFamilyHistoryAllrecordBinding>inflateInternal(inflater, R.layout.activity_family_history_allrecord, null, false, component);
  }

  public static ActivityFamilyHistoryAllrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyHistoryAllrecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (ActivityFamilyHistoryAllrecordBinding)bind(component, view, R.layout.activity_family_history_allrecord);
  }
}
