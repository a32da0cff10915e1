/*
 * Holds the four card views of the activity_disclosure layout as final fields and offers static
 * inflate and bind factories. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones. Those call ViewDataBinding.inflateInternal or
 * bind with the activity_disclosure layout id. No bindable variables are declared, so a concrete
 * subclass only has to locate the views and pass them in.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;

public abstract class ActivityDisclosureBinding extends ViewDataBinding {
  @NonNull
  public final CardView agreeAndContinue;

  @NonNull
  public final MaterialCardView privacyPolicy;

  @NonNull
  public final MaterialCardView termsOfService;

  @NonNull
  public final MaterialCardView userAgreement;

  /**
   * Receives the views a concrete subclass has already located; the order of the arguments decides
   * which field each view lands in.
   */
  protected ActivityDisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView agreeAndContinue, MaterialCardView privacyPolicy, MaterialCardView termsOfService,
      MaterialCardView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndContinue = agreeAndContinue;
    this.privacyPolicy = privacyPolicy;
    this.termsOfService = termsOfService;
    this.userAgreement = userAgreement;
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through unchanged, so the caller decides whether the
    // inflated root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityDisclosureBinding>inflateInternal(inflater, R.layout.activity_disclosure, null, false, component);
  }

  public static ActivityDisclosureBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisclosureBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_disclosure layout id so the right binding is chosen for the view, and
    // casts the result to this type.
    return (ActivityDisclosureBinding)bind(component, view, R.layout.activity_disclosure);
  }
}
