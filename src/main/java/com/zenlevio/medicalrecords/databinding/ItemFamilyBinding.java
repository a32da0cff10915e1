/*
 * Declares the view references and the FamilyHistoryModel slot for the item_family layout, along
 * with static factories that inflate that layout or attach to a view from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * cast the shared ViewDataBinding inflate or bind result to this type, and a concrete subclass
 * supplies setModel.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.familymember.FamilyHistoryModel;

public abstract class ItemFamilyBinding extends ViewDataBinding {

  @NonNull
  public final TextView Spacializationetxt;

  @NonNull
  public final ImageView bloodPressureMenu;

  @NonNull
  public final MaterialCardView llFamily;

  @NonNull
  public final TextView nameetxt;

  @NonNull
  public final MaterialCardView rvFamilyClick;

  /**
   * Holds the bound model: subclasses write it in setModel and read it during binding and in their
   * inverse listeners, and getModel returns it as is, null when none has been set.
   */
  @Bindable
  protected FamilyHistoryModel mModel;

  /**
   * Receives views the subclass has already located; the fields are final, so each reference stays
   * fixed for the binding's lifetime.
   */
  protected ItemFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Spacializationetxt, ImageView bloodPressureMenu, MaterialCardView llFamily,
      TextView nameetxt, MaterialCardView rvFamilyClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Spacializationetxt = Spacializationetxt;
    this.bloodPressureMenu = bloodPressureMenu;
    this.llFamily = llFamily;
    this.nameetxt = nameetxt;
    this.rvFamilyClick = rvFamilyClick;
  }

  public abstract void setModel(@Nullable FamilyHistoryModel Model);

  @Nullable
  public FamilyHistoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFamilyBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_family, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return (ItemFamilyBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_family, null, false, component);
  }

  public static ItemFamilyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_family, so the view passed in must come from that
    // layout.
    return (ItemFamilyBinding)bind(component, view, R.layout.item_family);
  }
}
