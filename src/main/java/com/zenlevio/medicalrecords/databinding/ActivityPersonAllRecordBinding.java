/*
 * Holds typed references to the views of the person-list layout: the toolbar, drawer, list,
 * empty-state view, progress bar, add button and the drawer's menu cards. It also offers static
 * inflate and bind entry points. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_person_all_record, and each bind overload ends in ViewDataBinding.bind
 * with the same layout id. No variables are declared, so the binding only gives typed access to
 * views.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenlevio.medicalrecords.R;

public abstract class ActivityPersonAllRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout OpenDoctor;

  @NonNull
  public final LinearLayout OpenPlace;

  @NonNull
  public final FloatingActionButton addPersonDetails;

  /**
   * ActivityPersonAllRecordBindingImpl fills this field from slot 0 of its bindings array, which
   * is the layout's root view.
   */
  @NonNull
  public final DrawerLayout dr;

  @NonNull
  public final MaterialCardView drawer;

  @NonNull
  public final CardView llBackupRestore;

  @NonNull
  public final CardView llDoctor;

  @NonNull
  public final MaterialCardView llFram;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final CardView llOpenXLS;

  @NonNull
  public final CardView llPlace;

  @NonNull
  public final CardView llPremium;

  @NonNull
  public final CardView llPrivacyPolicy;

  @NonNull
  public final CardView llRateUs;

  @NonNull
  public final CardView llShareFriend;

  @NonNull
  public final CardView llTermOfService;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView protext;

  @NonNull
  public final RelativeLayout relNoData;

  @NonNull
  public final RecyclerView rvPersonCard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores each view. The parameter order must match the subclass's super call. Nine
   * parameters are CardViews, so a swap would compile but attach a field to the wrong card.
   */
  protected ActivityPersonAllRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout OpenDoctor, LinearLayout OpenPlace,
      FloatingActionButton addPersonDetails, DrawerLayout dr, MaterialCardView drawer,
      CardView llBackupRestore, CardView llDoctor, MaterialCardView llFram, RelativeLayout llMain,
      CardView llOpenXLS, CardView llPlace, CardView llPremium, CardView llPrivacyPolicy,
      CardView llRateUs, CardView llShareFriend, CardView llTermOfService, ProgressBar progressBar,
      TextView protext, RelativeLayout relNoData, RecyclerView rvPersonCard, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OpenDoctor = OpenDoctor;
    this.OpenPlace = OpenPlace;
    this.addPersonDetails = addPersonDetails;
    this.dr = dr;
    this.drawer = drawer;
    this.llBackupRestore = llBackupRestore;
    this.llDoctor = llDoctor;
    this.llFram = llFram;
    this.llMain = llMain;
    this.llOpenXLS = llOpenXLS;
    this.llPlace = llPlace;
    this.llPremium = llPremium;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRateUs = llRateUs;
    this.llShareFriend = llShareFriend;
    this.llTermOfService = llTermOfService;
    this.progressBar = progressBar;
    this.protext = protext;
    this.relNoData = relNoData;
    this.rvPersonCard = rvPersonCard;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPersonAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, then delegates to the overload that inflates with
    // no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, LayoutInflater uses root only to build the new
    // view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call types the result as ActivityPersonAllRecordBinding for this one layout
    // resource.
    return ViewDataBinding.<ActivityPersonAllRecordBinding>inflateInternal(inflater, R.layout.activity_person_all_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonAllRecordBinding>inflateInternal(inflater, R.layout.activity_person_all_record, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_person_all_record. It uses the default
   * component.
   */
  public static ActivityPersonAllRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonAllRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id is passed so the binding is
    // built for that layout.
    return (ActivityPersonAllRecordBinding)bind(component, view, R.layout.activity_person_all_record);
  }
}
