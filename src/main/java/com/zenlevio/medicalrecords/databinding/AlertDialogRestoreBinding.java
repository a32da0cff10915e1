/*
 * Holds the seven views of the restore alert layout as public final fields and offers static
 * factories that inflate or bind that layout. It declares no bindable variables, so callers reach
 * the views only through these fields.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public abstract class AlertDialogRestoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  /**
   * The btn fields differ in type: btnCancel is an ImageView, btnDelete and btnMerge are
   * CardViews, and btnOk is a TextView.
   */
  @NonNull
  public final CardView btnDelete;

  @NonNull
  public final CardView btnMerge;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each view passed by the concrete class; none is checked for null here.
   */
  protected AlertDialogRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, CardView btnDelete, CardView btnMerge, TextView btnOk,
      LinearLayout linButton, TextView txtDec, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnMerge = btnMerge;
    this.btnOk = btnOk;
    this.linButton = linButton;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToParent true, the inflated root is added
   * to root.
   */
  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogRestoreBinding>inflateInternal(inflater, R.layout.alert_dialog_restore, root, attachToParent, component);
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned view is detached until the
    // caller adds it.
    return ViewDataBinding.<AlertDialogRestoreBinding>inflateInternal(inflater, R.layout.alert_dialog_restore, null, false, component);
  }

  public static AlertDialogRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static AlertDialogRestoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view from the restore alert layout and casts the base class result to this
    // type.
    return (AlertDialogRestoreBinding)bind(component, view, R.layout.alert_dialog_restore);
  }
}
