/*
 * Declares the typed view fields of the activity_examination_create layout, one bindable
 * ExaminationCombine model, and the static inflate and bind entry points for that layout. The
 * constructor sets the view fields once, from views the concrete subclass finds. The subclass's
 * setModel stores the model in mModel, and getModel reads it back. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.examination.ExaminationCombine;

public abstract class ActivityExaminationCreateBinding extends ViewDataBinding {
  /**
   * Each view field is final and declared non-null; its type follows the matching view in the
   * layout, so callers can use it without a cast.
   */
  @NonNull
  public final CardView DiagnosisAdd;

  @NonNull
  public final MaterialCardView Doctor;

  @NonNull
  public final TextView DoctorName;

  @NonNull
  public final MaterialCardView Place;

  @NonNull
  public final TextView PlaceName;

  @NonNull
  public final CardView SymptomsAdd;

  @NonNull
  public final EditText SymptomsText;

  @NonNull
  public final MaterialCardView addAllPhoto;

  @NonNull
  public final CardView addDiagnosis;

  @NonNull
  public final CardView addSymptoms;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final MaterialCardView cardname;

  @NonNull
  public final EditText diagnosisText;

  /**
   * edtDate is declared as a TextView, unlike the EditText fields such as edtHeight, so it exposes
   * no editable text buffer.
   */
  @NonNull
  public final TextView edtDate;

  @NonNull
  public final EditText edtDiagnosis;

  @NonNull
  public final EditText edtHeight;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtSymptoms;

  @NonNull
  public final EditText edtTemperature;

  @NonNull
  public final EditText edtWeight;

  @NonNull
  public final TextView llHeight;

  @NonNull
  public final MaterialCardView llHeightUnit;

  @NonNull
  public final TextView llTemp;

  @NonNull
  public final MaterialCardView llTemperatureUnit;

  @NonNull
  public final TextView llWeight;

  @NonNull
  public final MaterialCardView llWeightUnit;

  @NonNull
  public final RecyclerView rvDiagnosis;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvSymptoms;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared only as View, so callers get nothing beyond the base View API from it.
   */
  @NonNull
  public final View view;

  @Bindable
  protected ExaminationCombine mModel;

  protected ActivityExaminationCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView DiagnosisAdd, MaterialCardView Doctor, TextView DoctorName,
      MaterialCardView Place, TextView PlaceName, CardView SymptomsAdd, EditText SymptomsText,
      MaterialCardView addAllPhoto, CardView addDiagnosis, CardView addSymptoms, CardView btnSave,
      MaterialCardView cardname, EditText diagnosisText, TextView edtDate, EditText edtDiagnosis,
      EditText edtHeight, EditText edtNotes, EditText edtSymptoms, EditText edtTemperature,
      EditText edtWeight, TextView llHeight, MaterialCardView llHeightUnit, TextView llTemp,
      MaterialCardView llTemperatureUnit, TextView llWeight, MaterialCardView llWeightUnit,
      RecyclerView rvDiagnosis, RecyclerView rvImages, RecyclerView rvSymptoms, TextView text,
      Toolbar toolbar, View view) {
    // Arguments arrive in the order of the field declarations and are stored unchanged;
    // _localFieldCount sizes the base class's slots for observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.DiagnosisAdd = DiagnosisAdd;
    this.Doctor = Doctor;
    this.DoctorName = DoctorName;
    this.Place = Place;
    this.PlaceName = PlaceName;
    this.SymptomsAdd = SymptomsAdd;
    this.SymptomsText = SymptomsText;
    this.addAllPhoto = addAllPhoto;
    this.addDiagnosis = addDiagnosis;
    this.addSymptoms = addSymptoms;
    this.btnSave = btnSave;
    this.cardname = cardname;
    this.diagnosisText = diagnosisText;
    this.edtDate = edtDate;
    this.edtDiagnosis = edtDiagnosis;
    this.edtHeight = edtHeight;
    this.edtNotes = edtNotes;
    this.edtSymptoms = edtSymptoms;
    this.edtTemperature = edtTemperature;
    this.edtWeight = edtWeight;
    this.llHeight = llHeight;
    this.llHeightUnit = llHeightUnit;
    this.llTemp = llTemp;
    this.llTemperatureUnit = llTemperatureUnit;
    this.llWeight = llWeight;
    this.llWeightUnit = llWeightUnit;
    this.rvDiagnosis = rvDiagnosis;
    this.rvImages = rvImages;
    this.rvSymptoms = rvSymptoms;
    this.text = text;
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * Abstract so the concrete binding can store the model and schedule a rebind; the parameter is
   * annotated as nullable.
   */
  public abstract void setModel(@Nullable ExaminationCombine model);

  @Nullable
  public ExaminationCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityExaminationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root. root may be null, and then no
    // layout parameters come from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_examination_create using the given component and
    // returns the binding it creates for the new root.
    return ViewDataBinding.<ActivityExaminationCreateBinding>inflateInternal(inflater, R.layout.activity_examination_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExaminationCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExaminationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminationCreateBinding>inflateInternal(inflater, R.layout.activity_examination_create, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_examination_create layout; the returned binding
   * is cast to this type.
   */
  public static ActivityExaminationCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExaminationCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityExaminationCreateBinding)bind(component, view, R.layout.activity_examination_create);
  }
}
