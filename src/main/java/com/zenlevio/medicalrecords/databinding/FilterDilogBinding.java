/*
 * Exposes four views of the filter_dilog layout as final fields: the ImageView Cancel, the
 * TextViews fromDate and toDate, and the CardView okBtn. Dialog code can set their text or
 * listeners directly. A binding comes either from the inflate overloads, which create the view
 * tree, or from bind, which wraps views that already exist. Every overload without a component
 * argument forwards DataBindingUtil's default component.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public abstract class FilterDilogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Cancel;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final CardView okBtn;

  @NonNull
  public final TextView toDate;

  /**
   * The four views arrive already resolved and are fixed for the life of the binding.
   */
  protected FilterDilogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Cancel, TextView fromDate, CardView okBtn, TextView toDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Cancel = Cancel;
    this.fromDate = fromDate;
    this.okBtn = okBtn;
    this.toDate = toDate;
  }

  @NonNull
  public static FilterDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null, because LayoutInflater needs a parent to add
    // the new tree to.
    return ViewDataBinding.<FilterDilogBinding>inflateInternal(inflater, R.layout.filter_dilog, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the returned root view.
    return ViewDataBinding.<FilterDilogBinding>inflateInternal(inflater, R.layout.filter_dilog, null, false, component);
  }

  public static FilterDilogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDilogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for filter_dilog on the given view and casts it to this type.
    return (FilterDilogBinding)bind(component, view, R.layout.filter_dilog);
  }
}
