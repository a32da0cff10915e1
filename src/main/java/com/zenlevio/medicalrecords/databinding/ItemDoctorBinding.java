/*
 * Holds the views of an item_doctor row and a CommonDPmodel in mDpModel, with inflate and bind
 * factories that return this type. Its model setter is setDpModel, left abstract for a subclass.
 * Ten views pass through the constructor and are kept as final fields bound to one layout
 * instance.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.doctorplace.CommonDPmodel;

public abstract class ItemDoctorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Image;

  @NonNull
  public final ImageView PersonProfile;

  @NonNull
  public final TextView Spacializationetxt;

  @NonNull
  public final CardView doctoritem;

  @NonNull
  public final CardView imagepicker;

  @NonNull
  public final MaterialCardView llDp;

  @NonNull
  public final LinearLayout llSpecilization;

  @NonNull
  public final TextView nameetxt;

  @NonNull
  public final ImageView popupmenu;

  @NonNull
  public final RelativeLayout profileLayout;

  /**
   * getDpModel returns this as is; it is null until a subclass stores one.
   */
  @Bindable
  protected CommonDPmodel mDpModel;

  /**
   * Image, PersonProfile and popupmenu share the ImageView type, and doctoritem and imagepicker
   * share CardView. Swapping two of them in a call would still compile but wire the wrong view.
   */
  protected ItemDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView Image, ImageView PersonProfile, TextView Spacializationetxt, CardView doctoritem,
      CardView imagepicker, MaterialCardView llDp, LinearLayout llSpecilization, TextView nameetxt,
      ImageView popupmenu, RelativeLayout profileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Image = Image;
    this.PersonProfile = PersonProfile;
    this.Spacializationetxt = Spacializationetxt;
    this.doctoritem = doctoritem;
    this.imagepicker = imagepicker;
    this.llDp = llDp;
    this.llSpecilization = llSpecilization;
    this.nameetxt = nameetxt;
    this.popupmenu = popupmenu;
    this.profileLayout = profileLayout;
  }

  public abstract void setDpModel(@Nullable CommonDPmodel dpModel);

  @Nullable
  public CommonDPmodel getDpModel() {
    return mDpModel;
  }

  /**
   * Uses the default component. With attachToRoot true the row is inserted into root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoctorBinding>inflateInternal(inflater, R.layout.item_doctor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view has no parent.
    return ViewDataBinding.<ItemDoctorBinding>inflateInternal(inflater, R.layout.item_doctor, null, false, component);
  }

  public static ItemDoctorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoctorBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_doctor, cast to this type.
    return (ItemDoctorBinding)bind(component, view, R.layout.item_doctor);
  }
}
