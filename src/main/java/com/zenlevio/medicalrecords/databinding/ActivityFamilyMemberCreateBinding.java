/*
 * Abstract binding for the family-member creation screen. It stores seven non-null view references
 * and a bindable FamilyHistoryModel reference, mModel. Setting the model is left to an
 * implementing subclass through the abstract setModel, while getModel reads the stored field
 * directly. Instances come from the static inflate overloads for
 * R.layout.activity_family_member_create or from bind on an inflated view. The shorter overloads
 * supply DataBindingUtil's default component and delegate to the longer forms.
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

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.familymember.FamilyHistoryModel;

public abstract class ActivityFamilyMemberCreateBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnSave;

  @NonNull
  public final MaterialCardView cardDes;

  @NonNull
  public final MaterialCardView cardFamily;

  @NonNull
  public final EditText edtFamily;

  @NonNull
  public final EditText edtdes;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FamilyHistoryModel mModel;

  /**
   * Only stores the views that a subclass located, in the order its call passes them.
   */
  protected ActivityFamilyMemberCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView btnSave, MaterialCardView cardDes,
      MaterialCardView cardFamily, EditText edtFamily, EditText edtdes, TextView text,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cardDes = cardDes;
    this.cardFamily = cardFamily;
    this.edtFamily = edtFamily;
    this.edtdes = edtdes;
    this.text = text;
    this.toolbar = toolbar;
  }

  /**
   * Each implementing subclass decides how the model reaches the views and what happens on null.
   */
  public abstract void setModel(@Nullable FamilyHistoryModel Model);

  @Nullable
  public FamilyHistoryModel getModel() {
    // Returns null until setModel has stored a model.
    return mModel;
  }

  @NonNull
  public static ActivityFamilyMemberCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyMemberCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding made for it with the
    // given component.
    return ViewDataBinding.<ActivityFamilyMemberCreateBinding>inflateInternal(inflater, R.layout.activity_family_member_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyMemberCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyMemberCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityFamilyMemberCreateBinding>inflateInternal(inflater, R.layout.activity_family_member_create, null, false, component);
  }

  public static ActivityFamilyMemberCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyMemberCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being of this type.
    return (ActivityFamilyMemberCreateBinding)bind(component, view, R.layout.activity_family_member_create);
  }
}
