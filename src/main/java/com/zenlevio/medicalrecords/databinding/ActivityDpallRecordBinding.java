/*
 * Holds the eight views of the activity_dpall_record layout as final fields: an add button, a
 * toolbar, a record list, a progress bar and a no-data panel with its image and texts. It also
 * offers static inflate and bind factories. The non-deprecated overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with the activity_dpall_record layout id. No bindable
 * variables are declared, so the fields are only view handles for the screen code to use.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityDpallRecordBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addDpRecord;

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
  public final RecyclerView rvDpRecord;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A concrete subclass passes in the views it located; each argument is assigned to the field of
   * the same name, so the argument order must match its call.
   */
  protected ActivityDpallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addDpRecord, ImageView llImage, TextView llNodataText, TextView llText,
      ProgressBar progressBar, RelativeLayout relNoData, RecyclerView rvDpRecord,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDpRecord = addDpRecord;
    this.llImage = llImage;
    this.llNodataText = llNodataText;
    this.llText = llText;
    this.progressBar = progressBar;
    this.relNoData = relNoData;
    this.rvDpRecord = rvDpRecord;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDpallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDpallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the activity_dpall_record layout id to both inflate the layout and choose the binding
    // for it.
    return ViewDataBinding.<ActivityDpallRecordBinding>inflateInternal(inflater, R.layout.activity_dpall_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDpallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: it goes through the overload below, which passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDpallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and must be added by
    // the caller, for example through setContentView.
    return ViewDataBinding.<ActivityDpallRecordBinding>inflateInternal(inflater, R.layout.activity_dpall_record, null, false, component);
  }

  public static ActivityDpallRecordBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDpallRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using the activity_dpall_record layout id and casts it to
    // this type.
    return (ActivityDpallRecordBinding)bind(component, view, R.layout.activity_dpall_record);
  }
}
