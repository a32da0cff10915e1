/*
 * Gives typed access to the views of the activity_chat_spo2 layout and holds a bindable
 * PersonModel for them. The static inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and forward to the overloads that do. Those overloads pass
 * R.layout.activity_chat_spo2 to ViewDataBinding, which builds the concrete
 * ActivityChatSpo2BindingImpl. That subclass fills every view field through the protected
 * constructor and implements setModel, while getModel reads the stored model back.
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

/**
 * Abstract so that setModel's dirty-flag and rebind work lives in the subclass; every view field
 * is final and assigned exactly once, in the constructor.
 */
public abstract class ActivityChatSpo2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardAll;

  @NonNull
  public final CardView cardCustom;

  @NonNull
  public final CardView cardFromDate;

  @NonNull
  public final CardView cardToDate;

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
   * Views arrive in a fixed positional order that the subclass call must match argument by
   * argument; swapping two parameters of the same type, such as two TextViews, still compiles but
   * wires the wrong view to a field. _localFieldCount goes to ViewDataBinding for observed-field
   * tracking.
   */
  protected ActivityChatSpo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAll, CardView cardCustom, CardView cardFromDate, CardView cardToDate,
      BarChart chart, ImageView llArrow, LinearLayout llBirthDate, LinearLayout llCustomDate,
      LinearLayout llDate, LinearLayout llGender, LinearLayout llPersonData,
      AppBarLayout llToolbar, LinearLayout llView, RadioButton rbAll, RadioButton rbCustom,
      TextView text, Toolbar toolbar, TextView txtAll, TextView txtBirthdate, TextView txtCustom,
      TextView txtDate, TextView txtFromDate, TextView txtGender, TextView txtToDate) {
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
   * Implementations store the model in mModel and schedule a rebind so the bound text follows it.
   */
  public abstract void setModel(@Nullable PersonModel model);

  @Nullable
  public PersonModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityChatSpo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and reuses the four-argument overload, so both paths inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSpo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_chat_spo2 and returns its binding; with attachToRoot true
    // the new view is added to root.
    return ViewDataBinding.<ActivityChatSpo2Binding>inflateInternal(inflater, R.layout.activity_chat_spo2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSpo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSpo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view is returned unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityChatSpo2Binding>inflateInternal(inflater, R.layout.activity_chat_spo2, null, false, component);
  }

  public static ActivityChatSpo2Binding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSpo2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating; the cast holds only when the view
    // belongs to activity_chat_spo2.
    return (ActivityChatSpo2Binding)bind(component, view, R.layout.activity_chat_spo2);
  }
}
