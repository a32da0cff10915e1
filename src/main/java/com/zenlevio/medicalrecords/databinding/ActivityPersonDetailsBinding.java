/*
 * Declares typed handles for the views of the person details screen, plus the PersonModel shown
 * there. The static inflate and bind methods either inflate R.layout.activity_person_details or
 * attach to a view already built from it. They return the concrete binding that the data binding
 * library selects for that layout, and that subclass supplies setModel and fills the views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.person.PersonModel;

/**
 * Abstract so that callers depend only on these view fields and the model accessors, not on how
 * the views are filled.
 */
public abstract class ActivityPersonDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView PersonProfile;

  @NonNull
  public final CardView imagepicker;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBirthDate;

  @NonNull
  public final LinearLayout llBloodType;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llInsNo;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBirthDate;

  @NonNull
  public final TextView txtBloodSign;

  @NonNull
  public final TextView txtBloodtype;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtInsNumber;

  @NonNull
  public final TextView txtInsutanceNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNotes;

  @NonNull
  public final TextView txtPhoneNo;

  @Bindable
  protected PersonModel mModel;

  /**
   * Called by subclasses with views already located in the inflated layout. Each argument is
   * stored as given, and _localFieldCount tells the base class how many observable objects to
   * track.
   */
  protected ActivityPersonDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView PersonProfile, CardView imagepicker, LinearLayout llAddress, LinearLayout llBirthDate,
      LinearLayout llBloodType, LinearLayout llEmail, LinearLayout llGender, LinearLayout llInsNo,
      LinearLayout llNotes, LinearLayout llNumber, LinearLayout llPhone, RelativeLayout profileLayout,
      Toolbar toolbar, TextView txtAddress, TextView txtBirthDate, TextView txtBloodSign, TextView txtBloodtype,
      TextView txtEmail, TextView txtGender, TextView txtInsNumber, TextView txtInsutanceNo, TextView txtName,
      TextView txtNotes, TextView txtPhoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PersonProfile = PersonProfile;
    this.imagepicker = imagepicker;
    this.llAddress = llAddress;
    this.llBirthDate = llBirthDate;
    this.llBloodType = llBloodType;
    this.llEmail = llEmail;
    this.llGender = llGender;
    this.llInsNo = llInsNo;
    this.llNotes = llNotes;
    this.llNumber = llNumber;
    this.llPhone = llPhone;
    this.profileLayout = profileLayout;
    this.toolbar = toolbar;
    this.txtAddress = txtAddress;
    this.txtBirthDate = txtBirthDate;
    this.txtBloodSign = txtBloodSign;
    this.txtBloodtype = txtBloodtype;
    this.txtEmail = txtEmail;
    this.txtGender = txtGender;
    this.txtInsNumber = txtInsNumber;
    this.txtInsutanceNo = txtInsutanceNo;
    this.txtName = txtName;
    this.txtNotes = txtNotes;
    this.txtPhoneNo = txtPhoneNo;
  }

  /**
   * Abstract: the concrete binding decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable PersonModel model);

  @Nullable
  public PersonModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false, the root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, passing this layout's resource id so the library builds the
    // matching concrete binding.
    return ViewDataBinding.<ActivityPersonDetailsBinding>inflateInternal(inflater, R.layout.activity_person_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonDetailsBinding>inflateInternal(inflater, R.layout.activity_person_details, null, false, component);
  }

  public static ActivityPersonDetailsBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_person_details instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout, since the lookup is made with
    // R.layout.activity_person_details.
    return (ActivityPersonDetailsBinding)bind(component, view, R.layout.activity_person_details);
  }
}
