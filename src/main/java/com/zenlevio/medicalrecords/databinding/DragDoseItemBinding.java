/*
 * Binds the drag_dose_item layout: two CardViews (DeleteBtn and editBtn), the TextViews llDose and
 * llDrag, and one bindable variable holding a JsonDargDosSection. DragDoseItemBindingImpl
 * implements the abstract setRowModel. It stores the model and schedules a rebind that copies the
 * model's dose and drag strings into llDose and llDrag, and it writes edited text back into the
 * model. getRowModel reads the stored variable, so it returns whatever was set last. Instances
 * come from the inflate overloads or from bind on an existing view.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.prescription.JsonDargDosSection;

public abstract class DragDoseItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView DeleteBtn;

  @NonNull
  public final CardView editBtn;

  @NonNull
  public final TextView llDose;

  @NonNull
  public final TextView llDrag;

  @Bindable
  protected JsonDargDosSection mRowModel;

  protected DragDoseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView DeleteBtn, CardView editBtn, TextView llDose, TextView llDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DeleteBtn = DeleteBtn;
    this.editBtn = editBtn;
    this.llDose = llDose;
    this.llDrag = llDrag;
  }

  /**
   * DragDoseItemBindingImpl stores the argument, marks it dirty, notifies listeners and requests a
   * rebind. Passing null clears both TextViews on the next pass.
   */
  public abstract void setRowModel(@Nullable JsonDargDosSection rowModel);

  @Nullable
  public JsonDargDosSection getRowModel() {
    // Returns null until setRowModel has been called, or after null was set.
    return mRowModel;
  }

  @NonNull
  public static DragDoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DragDoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DragDoseItemBinding>inflateInternal(inflater, R.layout.drag_dose_item, root, attachToRoot, component);
  }

  @NonNull
  public static DragDoseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DragDoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DragDoseItemBinding>inflateInternal(inflater, R.layout.drag_dose_item, null, false, component);
  }

  public static DragDoseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DragDoseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from drag_dose_item and casts it to this type.
    return (DragDoseItemBinding)bind(component, view, R.layout.drag_dose_item);
  }
}
