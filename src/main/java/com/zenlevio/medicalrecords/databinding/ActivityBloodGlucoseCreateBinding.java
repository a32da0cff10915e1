/*
 * Gives typed handles to the form in activity_blood_glucose_create and holds a BloodGlucoseModel
 * as a layout variable. The form has date and time text views, result and notes inputs, and a
 * measuring-unit card. It also has three MaterialCardView, RadioButton and TextView groups, one
 * each for fasting, post and random. The static inflate and bind methods create the binding.
 * Callers then pass a model through setModel; the generated subclass stores it in mModel and
 * writes its values into the views. getModel returns whatever was last set.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel;

/**
 * Abstract because setModel and the binding pass that reads the model into the views come from the
 * generated implementation.
 */
public abstract class ActivityBloodGlucoseCreateBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSave;

  @NonNull
  public final MaterialCardView cardPost;

  @NonNull
  public final MaterialCardView cardRandom;

  @NonNull
  public final MaterialCardView cardfasting;

  @NonNull
  public final TextView edtDate;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtResult;

  @NonNull
  public final TextView edtTime;

  @NonNull
  public final MaterialCardView llMeasuringUnit;

  @NonNull
  public final TextView llUnit;

  @NonNull
  public final RadioButton rbFasting;

  @NonNull
  public final RadioButton rbPost;

  @NonNull
  public final RadioButton rbRandom;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtFasting;

  @NonNull
  public final TextView txtPost;

  @NonNull
  public final TextView txtRandom;

  @Bindable
  protected BloodGlucoseModel mModel;

  /**
   * The parameter order matches the field order, and the implementation passes views in this same
   * order. Reordering one without the other would put the wrong view into a field.
   */
  protected ActivityBloodGlucoseCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnSave, MaterialCardView cardPost,
      MaterialCardView cardRandom, MaterialCardView cardfasting, TextView edtDate,
      EditText edtNotes, EditText edtResult, TextView edtTime, MaterialCardView llMeasuringUnit,
      TextView llUnit, RadioButton rbFasting, RadioButton rbPost, RadioButton rbRandom, TextView text,
      Toolbar toolbar, TextView txtFasting, TextView txtPost, TextView txtRandom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cardPost = cardPost;
    this.cardRandom = cardRandom;
    this.cardfasting = cardfasting;
    this.edtDate = edtDate;
    this.edtNotes = edtNotes;
    this.edtResult = edtResult;
    this.edtTime = edtTime;
    this.llMeasuringUnit = llMeasuringUnit;
    this.llUnit = llUnit;
    this.rbFasting = rbFasting;
    this.rbPost = rbPost;
    this.rbRandom = rbRandom;
    this.text = text;
    this.toolbar = toolbar;
    this.txtFasting = txtFasting;
    this.txtPost = txtPost;
    this.txtRandom = txtRandom;
  }

  /**
   * Implemented by the generated subclass, which stores the model and schedules a binding pass
   * that copies its values into the views.
   */
  public abstract void setModel(@Nullable BloodGlucoseModel model);

  /**
   * Returns only what setModel stored; it reads no values back from the views the user has edited.
   */
  @Nullable
  public BloodGlucoseModel getModel() {
    return mModel;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters and the returned view is left
   * unattached.
   */
  @NonNull
  public static ActivityBloodGlucoseCreateBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityBloodGlucoseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the create form and wraps it in its binding; the model is still unset at this
    // point.
    return ViewDataBinding.<ActivityBloodGlucoseCreateBinding>inflateInternal(inflater, R.layout.activity_blood_glucose_create, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller places the returned root, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityBloodGlucoseCreateBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBloodGlucoseCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodGlucoseCreateBinding>inflateInternal(inflater, R.layout.activity_blood_glucose_create, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating a new one.
   */
  public static ActivityBloodGlucoseCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityBloodGlucoseCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast is valid only for a view inflated from
    // activity_blood_glucose_create.
    return (ActivityBloodGlucoseCreateBinding)bind(component, view, R.layout.activity_blood_glucose_create);
  }
}
