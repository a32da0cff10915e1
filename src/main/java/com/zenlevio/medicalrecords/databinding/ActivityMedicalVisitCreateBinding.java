/*
 * Declares the views of the medical-visit create layout as public final fields, together with a
 * bindable MedicalVisitCombine row model. Callers get an instance from one of the inflate or bind
 * factories, each of which resolves R.layout.activity_medical_visit_create, and then hand over the
 * model through the abstract setRowModel. getRowModel just reads the protected field back. The
 * constructor stores the views it is given and forwards the local field count to ViewDataBinding.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.zenlevio.medicalrecords.medicalvisit.MedicalVisitCombine;

public abstract class ActivityMedicalVisitCreateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView Doctor;

  @NonNull
  public final TextView DoctorName;

  @NonNull
  public final MaterialCardView Place;

  @NonNull
  public final TextView PlaceName;

  @NonNull
  public final TextView VisitDate;

  @NonNull
  public final TextView VisitTime;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final TextView llText;

  @NonNull
  public final EditText note;

  @NonNull
  public final RadioButton radioFollowUp;

  @NonNull
  public final RadioButton radioNew;

  @NonNull
  public final RadioGroup radioSex;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so a subclass can assign and read it; until something assigns it, it is null and
   * getRowModel returns null.
   */
  @Bindable
  protected MedicalVisitCombine mRowModel;

  /**
   * Each view argument is stored as received; no lookup or cast happens at this level.
   */
  protected ActivityMedicalVisitCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView Doctor, TextView DoctorName,
      MaterialCardView Place, TextView PlaceName, TextView VisitDate, TextView VisitTime,
      CardView btnSave, TextView llText, EditText note, RadioButton radioFollowUp,
      RadioButton radioNew, RadioGroup radioSex, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Doctor = Doctor;
    this.DoctorName = DoctorName;
    this.Place = Place;
    this.PlaceName = PlaceName;
    this.VisitDate = VisitDate;
    this.VisitTime = VisitTime;
    this.btnSave = btnSave;
    this.llText = llText;
    this.note = note;
    this.radioFollowUp = radioFollowUp;
    this.radioNew = radioNew;
    this.radioSex = radioSex;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides how the model reaches the views; the annotation
   * allows null.
   */
  public abstract void setRowModel(@Nullable MedicalVisitCombine RowModel);

  @Nullable
  public MedicalVisitCombine getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ActivityMedicalVisitCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalVisitCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take an explicit binding component; the plain overloads pass
    // DataBindingUtil.getDefaultComponent() and delegate here.
    return ViewDataBinding.<ActivityMedicalVisitCreateBinding>inflateInternal(inflater, R.layout.activity_medical_visit_create, null, false, component);
  }

  @NonNull
  public static ActivityMedicalVisitCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalVisitCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot decides whether the inflated tree is added
    // to it.
    return ViewDataBinding.<ActivityMedicalVisitCreateBinding>inflateInternal(inflater, R.layout.activity_medical_visit_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicalVisitCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicalVisitCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by this layout id and casts the returned binding to this
    // type.
    return (ActivityMedicalVisitCreateBinding)bind(component, view, R.layout.activity_medical_visit_create);
  }
}
