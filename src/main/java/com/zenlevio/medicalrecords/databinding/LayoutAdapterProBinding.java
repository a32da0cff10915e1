/*
 * Holds the views of the layout_adapter_pro layout and a nullable PremiumModel named mData. The
 * views are two card views, three LinearLayouts and five text views covering label, description,
 * price, discount and subscribed state. The static inflate and bind factories send
 * layout_adapter_pro through ViewDataBinding and cast the result back to this type. The overloads
 * without a component pass along DataBindingUtil's default component. Subclasses implement
 * setData, which stores mData for the layout's binding expressions to read.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.premium.PremiumModel;

public abstract class LayoutAdapterProBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDiscount;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout imgTick;

  @NonNull
  public final LinearLayout llGoPremiumBg;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtSubscribed;

  @NonNull
  public final TextView txtprice;

  /**
   * Null until setData is called, and getData returns whatever was last set, including null.
   */
  @Bindable
  protected PremiumModel mData;

  /**
   * Takes the ten views in the order the concrete binding extracts them. Each one is kept as a
   * public final field so adapter code can toggle visibility or text directly.
   */
  protected LayoutAdapterProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDiscount, MaterialCardView cardView, LinearLayout imgTick,
      LinearLayout llGoPremiumBg, LinearLayout llPrice, TextView txtDesc, TextView txtDiscount,
      TextView txtLabel, TextView txtSubscribed, TextView txtprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDiscount = cardDiscount;
    this.cardView = cardView;
    this.imgTick = imgTick;
    this.llGoPremiumBg = llGoPremiumBg;
    this.llPrice = llPrice;
    this.txtDesc = txtDesc;
    this.txtDiscount = txtDiscount;
    this.txtLabel = txtLabel;
    this.txtSubscribed = txtSubscribed;
    this.txtprice = txtprice;
  }

  public abstract void setData(@Nullable PremiumModel Data);

  @Nullable
  public PremiumModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Pass the list's parent as root with attachToRoot false
    // to get correct layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_adapter_pro, adding the new view to root only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutAdapterProBinding>inflateInternal(inflater, R.layout.layout_adapter_pro, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdapterProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<LayoutAdapterProBinding>inflateInternal(inflater, R.layout.layout_adapter_pro, null, false, component);
  }

  public static LayoutAdapterProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdapterProBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a layout_adapter_pro inflation; the cast relies on the binding
    // registered for that layout id.
    return (LayoutAdapterProBinding)bind(component, view, R.layout.layout_adapter_pro);
  }
}
