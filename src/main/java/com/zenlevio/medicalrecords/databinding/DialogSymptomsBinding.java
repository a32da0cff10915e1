/*
 * Gives typed access to three views of the dialog_symptoms layout: an ImageView, an EditText and a
 * CardView. Each is held in a final field that the constructor sets once. There are two ways to
 * get an instance. The inflate overloads build the view tree from the layout, and bind wraps a
 * tree that already exists. Both routes end in ViewDataBinding. Any overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one.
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

public abstract class DialogSymptomsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Cancel;

  @NonNull
  public final EditText DiagnosisText;

  @NonNull
  public final CardView SaveBtn;

  /**
   * Callers never look views up here: the subclass passes in views it has already found.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DialogSymptomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Cancel, EditText DiagnosisText, CardView SaveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Cancel = Cancel;
    this.DiagnosisText = DiagnosisText;
    this.SaveBtn = SaveBtn;
  }

  @NonNull
  public static DialogSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return ViewDataBinding.<DialogSymptomsBinding>inflateInternal(inflater, R.layout.dialog_symptoms, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSymptomsBinding>inflateInternal(inflater, R.layout.dialog_symptoms, null, false, component);
  }

  public static DialogSymptomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSymptomsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is built for the view. The result is then cast to this
    // type.
    return (DialogSymptomsBinding)bind(component, view, R.layout.dialog_symptoms);
  }
}
