/*
 * Gives typed handles to the views of the activity_all_record_notes layout: the add button, list,
 * empty-state panel, progress bar, toolbar, web view and a text view. The static inflate and bind
 * methods build or attach the binding. The undeprecated overloads pass the library's default
 * binding component to the deprecated ones, which take it as Object. The data binding library then
 * creates the concrete subclass that fills these fields.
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
 * Abstract so that the generated implementation can supply the binding logic, while callers depend
 * only on the public view fields.
 */
public abstract class ActivityAllRecordNotesBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addNotesDetails;

  @NonNull
  public final TextView llText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Only the implementation calls this, after it has located each view in the inflated hierarchy.
   * Each field is then assigned once.
   */
  protected ActivityAllRecordNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addNotesDetails, TextView llText, ProgressBar progressBar,
      RelativeLayout relNoData, RecyclerView rvNotes, Toolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNotesDetails = addNotesDetails;
    this.llText = llText;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.rvNotes = rvNotes;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ActivityAllRecordNotesBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAllRecordNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in the matching binding type, returning an instance of this
    // class.
    return ViewDataBinding.<ActivityAllRecordNotesBinding>inflateInternal(inflater, R.layout.activity_all_record_notes, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view wherever it belongs.
   */
  @NonNull
  public static ActivityAllRecordNotesBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAllRecordNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllRecordNotesBinding>inflateInternal(inflater, R.layout.activity_all_record_notes, null, false, component);
  }

  /**
   * Attaches to a view that has already been inflated from this layout rather than inflating a new
   * one.
   */
  public static ActivityAllRecordNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityAllRecordNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class; the cast holds only if the view
    // came from this layout.
    return (ActivityAllRecordNotesBinding)bind(component, view, R.layout.activity_all_record_notes);
  }
}
