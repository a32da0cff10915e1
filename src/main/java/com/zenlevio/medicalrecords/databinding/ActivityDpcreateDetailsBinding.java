/*
 * Describes the activity_dpcreate_details screen for entering doctor or place details: the profile
 * image area, card sections with paired labels and edit fields for name, specialization, phone,
 * mobile, email and address, a save button and a toolbar. It holds a bindable CommonDPmodel in
 * mDpModel, with an abstract setter and a plain getter. The static inflate and bind factories
 * follow a fixed pattern: the non-deprecated overloads supply DataBindingUtil's default component
 * and delegate to the deprecated ones, which use the activity_dpcreate_details layout id. How the
 * model reaches the views is left to the concrete subclass that implements setDpModel.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zenlevio.medicalrecords.doctorplace.CommonDPmodel;

public abstract class ActivityDpcreateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Image;

  @NonNull
  public final ImageView PersonProfile;

  @NonNull
  public final EditText Spacializationetxt;

  @NonNull
  public final TextView Spacializationtxt;

  @NonNull
  public final EditText addressetxt;

  @NonNull
  public final TextView addresstxt;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final MaterialCardView cardAddress;

  @NonNull
  public final MaterialCardView cardPhone;

  @NonNull
  public final MaterialCardView cardSpecialization;

  @NonNull
  public final MaterialCardView cardemail;

  @NonNull
  public final MaterialCardView cardmobile;

  @NonNull
  public final MaterialCardView cardname;

  @NonNull
  public final EditText emailetxt;

  @NonNull
  public final TextView emailtxt;

  @NonNull
  public final MaterialCardView imagepicker;

  @NonNull
  public final MaterialCardView llAddLocation;

  @NonNull
  public final MaterialCardView llContact;

  @NonNull
  public final LinearLayout llSpecialization;

  @NonNull
  public final TextView llText;

  @NonNull
  public final EditText mobileetxt;

  @NonNull
  public final TextView mobiletxt;

  @NonNull
  public final EditText nameetxt;

  @NonNull
  public final TextView nametxt;

  @NonNull
  public final EditText phoneetxt;

  @NonNull
  public final TextView phonetxt;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final ImageView removeProfile;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected CommonDPmodel mDpModel;

  /**
   * Every view argument is assigned to the field of the same name. A subclass must pass them in
   * exactly this order, because many neighbouring parameters share a type (EditText, TextView,
   * MaterialCardView), and a swap would still compile.
   */
  protected ActivityDpcreateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Image, ImageView PersonProfile,
      EditText Spacializationetxt, TextView Spacializationtxt, EditText addressetxt,
      TextView addresstxt, CardView btnSave, MaterialCardView cardAddress,
      MaterialCardView cardPhone, MaterialCardView cardSpecialization, MaterialCardView cardemail,
      MaterialCardView cardmobile, MaterialCardView cardname, EditText emailetxt, TextView emailtxt,
      MaterialCardView imagepicker, MaterialCardView llAddLocation, MaterialCardView llContact,
      LinearLayout llSpecialization, TextView llText, EditText mobileetxt, TextView mobiletxt,
      EditText nameetxt, TextView nametxt, EditText phoneetxt, TextView phonetxt,
      RelativeLayout profileLayout, ImageView removeProfile, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Image = Image;
    this.PersonProfile = PersonProfile;
    this.Spacializationetxt = Spacializationetxt;
    this.Spacializationtxt = Spacializationtxt;
    this.addressetxt = addressetxt;
    this.addresstxt = addresstxt;
    this.btnSave = btnSave;
    this.cardAddress = cardAddress;
    this.cardPhone = cardPhone;
    this.cardSpecialization = cardSpecialization;
    this.cardemail = cardemail;
    this.cardmobile = cardmobile;
    this.cardname = cardname;
    this.emailetxt = emailetxt;
    this.emailtxt = emailtxt;
    this.imagepicker = imagepicker;
    this.llAddLocation = llAddLocation;
    this.llContact = llContact;
    this.llSpecialization = llSpecialization;
    this.llText = llText;
    this.mobileetxt = mobileetxt;
    this.mobiletxt = mobiletxt;
    this.nameetxt = nameetxt;
    this.nametxt = nametxt;
    this.phoneetxt = phoneetxt;
    this.phonetxt = phonetxt;
    this.profileLayout = profileLayout;
    this.removeProfile = removeProfile;
    this.toolbar = toolbar;
  }

  /**
   * The concrete subclass decides how the model is stored and when the views are refreshed from
   * it.
   */
  public abstract void setDpModel(@Nullable CommonDPmodel dpModel);

  @Nullable
  public CommonDPmodel getDpModel() {
    return mDpModel;
  }

  @NonNull
  public static ActivityDpcreateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDpcreateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dpcreate_details and returns its binding; with attachToRoot true, the root
    // is also added to root.
    return ViewDataBinding.<ActivityDpcreateDetailsBinding>inflateInternal(inflater, R.layout.activity_dpcreate_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDpcreateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The form for a whole screen: it reaches the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDpcreateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is not attached anywhere and the caller must add it, for
    // example through setContentView.
    return ViewDataBinding.<ActivityDpcreateDetailsBinding>inflateInternal(inflater, R.layout.activity_dpcreate_details, null, false, component);
  }

  public static ActivityDpcreateDetailsBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDpcreateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using the activity_dpcreate_details layout id and casts it
    // to this type.
    return (ActivityDpcreateDetailsBinding)bind(component, view, R.layout.activity_dpcreate_details);
  }
}
