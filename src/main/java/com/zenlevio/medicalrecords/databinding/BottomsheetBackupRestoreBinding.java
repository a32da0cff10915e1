/*
 * Exposes the two CardViews of the backup and restore bottom sheet layout and offers static
 * factories that inflate or bind that layout. There are no bindable variables, so the binding only
 * hands these views to callers.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public abstract class BottomsheetBackupRestoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView llBackup;

  @NonNull
  public final CardView llRestore;

  /**
   * Keeps both cards in final fields, set once from the concrete class.
   */
  protected BottomsheetBackupRestoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView llBackup, CardView llRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackup = llBackup;
    this.llRestore = llRestore;
  }

  /**
   * Forwards with DataBindingUtil's default component; attachToParent decides whether the inflated
   * root is added to root.
   */
  @NonNull
  public static BottomsheetBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BottomsheetBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetBackupRestoreBinding>inflateInternal(inflater, R.layout.bottomsheet_backup_restore, root, attachToParent, component);
  }

  @NonNull
  public static BottomsheetBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static BottomsheetBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view, which the caller adds where needed.
    return ViewDataBinding.<BottomsheetBackupRestoreBinding>inflateInternal(inflater, R.layout.bottomsheet_backup_restore, null, false, component);
  }

  /**
   * Binds a view already inflated from the bottom sheet layout, again using the default component.
   */
  public static BottomsheetBackupRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BottomsheetBackupRestoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type, so the view must come from the backup and restore
    // bottom sheet layout.
    return (BottomsheetBackupRestoreBinding)bind(component, view, R.layout.bottomsheet_backup_restore);
  }
}
