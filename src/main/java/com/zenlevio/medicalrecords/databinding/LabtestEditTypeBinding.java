/*
 * Holds the five views of the labtest_edit_type layout (a cancel image, three EditTexts and a save
 * card) and declares no binding variables. All work happens in the static factories, which inflate
 * or bind R.layout.labtest_edit_type through ViewDataBinding and cast the result to this type. The
 * overloads without a component pass DataBindingUtil's default component. Callers read and write
 * the EditTexts directly, since nothing here syncs their text with a model.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public abstract class LabtestEditTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Cancel;

  @NonNull
  public final EditText ResultText;

  @NonNull
  public final CardView SaveBtn;

  @NonNull
  public final EditText TestTest;

  @NonNull
  public final EditText normalText;

  /**
   * The local field count and views come from the concrete binding. This class only keeps the
   * references as final public fields.
   */
  protected LabtestEditTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Cancel, EditText ResultText, CardView SaveBtn, EditText TestTest,
      EditText normalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Cancel = Cancel;
    this.ResultText = ResultText;
    this.SaveBtn = SaveBtn;
    this.TestTest = TestTest;
    this.normalText = normalText;
  }

  @NonNull
  public static LabtestEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the overload to call when inflating under a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabtestEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; root is still used for layout params
    // otherwise.
    return ViewDataBinding.<LabtestEditTypeBinding>inflateInternal(inflater, R.layout.labtest_edit_type, root, attachToRoot, component);
  }

  @NonNull
  public static LabtestEditTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabtestEditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout params are not resolved against
    // any container.
    return ViewDataBinding.<LabtestEditTypeBinding>inflateInternal(inflater, R.layout.labtest_edit_type, null, false, component);
  }

  public static LabtestEditTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabtestEditTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a labtest_edit_type layout for the cast to succeed.
    return (LabtestEditTypeBinding)bind(component, view, R.layout.labtest_edit_type);
  }
}
