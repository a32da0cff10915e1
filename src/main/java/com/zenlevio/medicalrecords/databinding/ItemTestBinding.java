/*
 * Holds the views of the item_test layout (two card views and three text views) and the nullable
 * JsonModel row they show. The static inflate and bind factories hand the work to ViewDataBinding
 * and cast the result back to this type. The overloads without a component pass DataBindingUtil's
 * default component along. Subclasses must implement setRowModel, which stores mRowModel and
 * schedules a rebind so the text views pick up the new values.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.labtest.JsonModel;

public abstract class ItemTestBinding extends ViewDataBinding {
  @NonNull
  public final CardView Remove;

  @NonNull
  public final CardView editBtn;

  @NonNull
  public final TextView llNormal;

  @NonNull
  public final TextView llResult;

  @NonNull
  public final TextView llTest;

  /**
   * Stays null until setRowModel is called. The subclass treats a null row as "show null text"
   * rather than failing.
   */
  @Bindable
  protected JsonModel mRowModel;

  protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView Remove, CardView editBtn, TextView llNormal, TextView llResult, TextView llTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Remove = Remove;
    this.editBtn = editBtn;
    this.llNormal = llNormal;
    this.llResult = llResult;
    this.llTest = llTest;
  }

  public abstract void setRowModel(@Nullable JsonModel RowModel);

  @Nullable
  public JsonModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that have no component of their own
    // get the same behaviour as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_test into root. It attaches the result only when attachToRoot is
    // true, so a list adapter can pass its parent for layout params without adding the view
    // itself.
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's own layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, null, false, component);
  }

  public static ItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_test layout; the cast assumes the binding
    // created for that layout id is of this type.
    return (ItemTestBinding)bind(component, view, R.layout.item_test);
  }
}
