/*
 * Holds typed references to the person create/details form. These cover the name, phone, email,
 * address, insurance and notes fields, the birth-date text, the blood type and sign spinners, the
 * sex radio group, the profile image controls and the save button. The form has one bindable
 * PersonModel variable. setModel is abstract, so the concrete class decides how a new model is
 * stored and rebound, while getModel only returns mModel. The static inflate and bind overloads
 * all go through ViewDataBinding with R.layout.activity_person_create_details, and two of each
 * delegate using the default component.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.zenlevio.medicalrecords.person.PersonModel;

public abstract class ActivityPersonCreateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView PersonProfile;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final EditText edtAddress;

  /**
   * Declared as TextView, unlike the other edt fields, so only TextView methods are available
   * through this reference.
   */
  @NonNull
  public final TextView edtBirthDate;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtInsNumber;

  @NonNull
  public final EditText edtInsuranceNo;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtPhoneNo;

  /**
   * imagepicker, removeProfile and PersonProfile belong to the profile area inside profileLayout.
   */
  @NonNull
  public final MaterialCardView imagepicker;

  @NonNull
  public final MaterialCardView llAddLocation;

  @NonNull
  public final MaterialCardView llContact;

  @NonNull
  public final RelativeLayout profileLayout;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final ImageView removeProfile;

  /**
   * Two separate spinners hold the blood type and the blood sign.
   */
  @NonNull
  public final Spinner spinnerBloodSign;

  @NonNull
  public final Spinner spinnerBloodType;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PersonModel mModel;

  /**
   * Only stores each view. The parameter order must match the subclass's super call. Seven
   * parameters are EditTexts and three are MaterialCardViews, so a swap would compile but bind a
   * field to the wrong view.
   */
  protected ActivityPersonCreateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView PersonProfile, CardView btnSave, EditText edtAddress,
      TextView edtBirthDate, EditText edtEmail, EditText edtInsNumber, EditText edtInsuranceNo,
      EditText edtName, EditText edtNotes, EditText edtPhoneNo, MaterialCardView imagepicker,
      MaterialCardView llAddLocation, MaterialCardView llContact, RelativeLayout profileLayout,
      RadioButton radioFemale, RadioGroup radioGroup, RadioButton radioMale, ImageView removeProfile,
      Spinner spinnerBloodSign, Spinner spinnerBloodType, TextView text, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PersonProfile = PersonProfile;
    this.btnSave = btnSave;
    this.edtAddress = edtAddress;
    this.edtBirthDate = edtBirthDate;
    this.edtEmail = edtEmail;
    this.edtInsNumber = edtInsNumber;
    this.edtInsuranceNo = edtInsuranceNo;
    this.edtName = edtName;
    this.edtNotes = edtNotes;
    this.edtPhoneNo = edtPhoneNo;
    this.imagepicker = imagepicker;
    this.llAddLocation = llAddLocation;
    this.llContact = llContact;
    this.profileLayout = profileLayout;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.removeProfile = removeProfile;
    this.spinnerBloodSign = spinnerBloodSign;
    this.spinnerBloodType = spinnerBloodType;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * The concrete class implements this, storing the model and scheduling a rebind.
   */
  public abstract void setModel(@Nullable PersonModel model);

  @Nullable
  public PersonModel getModel() {
    // May return null when no model has been set.
    return mModel;
  }

  @NonNull
  public static ActivityPersonCreateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonCreateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, LayoutInflater uses root only for the new
    // view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonCreateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_person_create_details and types the result as this binding.
    return ViewDataBinding.<ActivityPersonCreateDetailsBinding>inflateInternal(inflater, R.layout.activity_person_create_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPersonCreateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonCreateDetailsBinding>inflateInternal(inflater, R.layout.activity_person_create_details, null, false, component);
  }

  public static ActivityPersonCreateDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_person_create_details, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonCreateDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id is passed so the binding is
    // built for that layout.
    return (ActivityPersonCreateDetailsBinding)bind(component, view, R.layout.activity_person_create_details);
  }
}
