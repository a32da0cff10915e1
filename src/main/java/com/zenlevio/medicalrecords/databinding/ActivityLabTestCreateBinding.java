/*
 * Holds the views of the activity_lab_test_create layout together with a bindable LabCombine row
 * model. The layout includes the doctor and place cards, the test, normal and result text fields,
 * the date fields, two lists, the add, save and photo controls and the toolbar. Instances come
 * from inflating that layout or from binding an existing view inflated from it. Each overload
 * without a component argument falls back to DataBindingUtil's default component. The row model is
 * stored in mRowModel. The subclass writes it through the abstract setRowModel, and getRowModel
 * reads it back.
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
import com.zenlevio.medicalrecords.labtest.LabCombine;

public abstract class ActivityLabTestCreateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView Doctor;

  @NonNull
  public final TextView DoctorName;

  @NonNull
  public final EditText NormalText;

  @NonNull
  public final MaterialCardView Place;

  @NonNull
  public final TextView PlaceName;

  @NonNull
  public final EditText ResultText;

  @NonNull
  public final EditText TestText;

  @NonNull
  public final MaterialCardView addAllPhoto;

  @NonNull
  public final CardView btnAdd;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final TextView edtDate;

  @NonNull
  public final EditText llresult;

  @NonNull
  public final RecyclerView rvLab;

  @NonNull
  public final RecyclerView rvSurgery;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final View view;

  @Bindable
  protected LabCombine mRowModel;

  /**
   * The subclass must pass the views in this order. Several parameters share a type, such as the
   * EditTexts and TextViews, so a swapped argument would still compile.
   */
  protected ActivityLabTestCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView Doctor, TextView DoctorName, EditText NormalText,
      MaterialCardView Place, TextView PlaceName, EditText ResultText, EditText TestText,
      MaterialCardView addAllPhoto, CardView btnAdd, CardView btnSave, TextView edtDate,
      EditText llresult, RecyclerView rvLab, RecyclerView rvSurgery, TextView text, Toolbar toolbar,
      TextView txtDate, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Doctor = Doctor;
    this.DoctorName = DoctorName;
    this.NormalText = NormalText;
    this.Place = Place;
    this.PlaceName = PlaceName;
    this.ResultText = ResultText;
    this.TestText = TestText;
    this.addAllPhoto = addAllPhoto;
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.edtDate = edtDate;
    this.llresult = llresult;
    this.rvLab = rvLab;
    this.rvSurgery = rvSurgery;
    this.text = text;
    this.toolbar = toolbar;
    this.txtDate = txtDate;
    this.view = view;
  }

  /**
   * Left abstract so that the subclass both stores the model and schedules the rebinding that
   * pushes its values into the views.
   */
  public abstract void setRowModel(@Nullable LabCombine rowModel);

  @Nullable
  public LabCombine getRowModel() {
    // Returns the model last passed to setRowModel, or null before any has been set.
    return mRowModel;
  }

  @NonNull
  public static ActivityLabTestCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabTestCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding for this layout id. When attachToRoot is true the result is
    // added to root, and otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityLabTestCreateBinding>inflateInternal(inflater, R.layout.activity_lab_test_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabTestCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLabTestCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, leaving it to the caller to place the root view.
    return ViewDataBinding.<ActivityLabTestCreateBinding>inflateInternal(inflater, R.layout.activity_lab_test_create, null, false, component);
  }

  public static ActivityLabTestCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabTestCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_lab_test_create.
    return (ActivityLabTestCreateBinding)bind(component, view, R.layout.activity_lab_test_create);
  }
}
