/*
 * Declares the binding for the activity_chat_blood_pressure layout. It keeps a final reference to
 * every named view in that layout and a nullable PersonModel, and it provides static factories
 * that inflate the layout or wrap a view already inflated from it. All factories funnel into
 * ViewDataBinding.inflateInternal or bind with this layout id. What they return is the concrete
 * subclass, which implements setModel and pushes model values into the views. Callers first
 * inflate or bind, then call setModel; getModel simply returns the last model stored.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.person.PersonModel;

public abstract class ActivityChatBloodPressureBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so the references never change for
   * the life of the binding; the subclass supplies them by casting entries of the view array it
   * maps from the layout.
   */
  @NonNull
  public final CardView cardAll;

  @NonNull
  public final CardView cardCustom;

  @NonNull
  public final CardView cardFromDate;

  @NonNull
  public final CardView cardToDate;

  /**
   * chart is an MPAndroidChart BarChart; this class only holds the reference and adds no data to
   * it.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final ImageView llArrow;

  @NonNull
  public final LinearLayout llBirthDate;

  @NonNull
  public final LinearLayout llCustomDate;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llPersonData;

  @NonNull
  public final AppBarLayout llToolbar;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtBirthdate;

  @NonNull
  public final TextView txtCustom;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFromDate;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtToDate;

  @Bindable
  protected PersonModel mModel;

  /**
   * The base constructor takes the binding component, the root view and the number of observed
   * local fields; the twenty-four views after them are copied one to one into the fields of the
   * same name.
   */
  protected ActivityChatBloodPressureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardAll, CardView cardCustom, CardView cardFromDate,
      CardView cardToDate, BarChart chart, ImageView llArrow, LinearLayout llBirthDate,
      LinearLayout llCustomDate, LinearLayout llDate, LinearLayout llGender,
      LinearLayout llPersonData, AppBarLayout llToolbar, LinearLayout llView, RadioButton rbAll,
      RadioButton rbCustom, TextView text, Toolbar toolbar, TextView txtAll, TextView txtBirthdate,
      TextView txtCustom, TextView txtDate, TextView txtFromDate, TextView txtGender,
      TextView txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAll = cardAll;
    this.cardCustom = cardCustom;
    this.cardFromDate = cardFromDate;
    this.cardToDate = cardToDate;
    this.chart = chart;
    this.llArrow = llArrow;
    this.llBirthDate = llBirthDate;
    this.llCustomDate = llCustomDate;
    this.llDate = llDate;
    this.llGender = llGender;
    this.llPersonData = llPersonData;
    this.llToolbar = llToolbar;
    this.llView = llView;
    this.rbAll = rbAll;
    this.rbCustom = rbCustom;
    this.text = text;
    this.toolbar = toolbar;
    this.txtAll = txtAll;
    this.txtBirthdate = txtBirthdate;
    this.txtCustom = txtCustom;
    this.txtDate = txtDate;
    this.txtFromDate = txtFromDate;
    this.txtGender = txtGender;
    this.txtToDate = txtToDate;
  }

  /**
   * The subclass implements this by storing the model, marking it dirty and scheduling a rebind;
   * passing null leaves the bound text views with null text.
   */
  public abstract void setModel(@Nullable PersonModel model);

  /**
   * Returns null before any setModel call or after setModel(null).
   */
  @Nullable
  public PersonModel getModel() {
    return mModel;
  }

  /**
   * Inflates under the optional parent with the default binding component; with attachToRoot true
   * the inflated view is added to root, as LayoutInflater does.
   */
  @NonNull
  public static ActivityChatBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout id and returns the binding built for it, typed as this
   * class; both parent-taking overloads end here.
   */
  @NonNull
  @Deprecated
  public static ActivityChatBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBloodPressureBinding>inflateInternal(inflater, R.layout.activity_chat_blood_pressure, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static ActivityChatBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBloodPressureBinding>inflateInternal(inflater, R.layout.activity_chat_blood_pressure, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again, using the default
   * component.
   */
  public static ActivityChatBloodPressureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from activity_chat_blood_pressure, because the
   * library's bind looks up the binding for that layout id.
   */
  @Deprecated
  public static ActivityChatBloodPressureBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatBloodPressureBinding)bind(component, view, R.layout.activity_chat_blood_pressure);
  }
}
