/*
 * Exposes the views of activity_create_notes as final fields and holds a bindable NotesCombine
 * model. Overloads without a component take DataBindingUtil's default and forward to the ones that
 * pass R.layout.activity_create_notes to ViewDataBinding. The concrete subclass supplies the views
 * through the protected constructor and implements setModel, whose stored value getModel returns.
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

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.notes.NotesCombine;

public abstract class ActivityCreateNotesBinding extends ViewDataBinding {
  /**
   * Filled from the model's note text and, through the subclass's watchers, written back to it
   * when edited; Title below works the same way for the title.
   */
  @NonNull
  public final EditText Note;

  @NonNull
  public final EditText Title;

  @NonNull
  public final com.google.android.material.card.MaterialCardView addAllPhoto;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  /**
   * Null until setModel runs; getModel returns it unchanged.
   */
  @Bindable
  protected NotesCombine mModel;

  /**
   * Parameters are positional, and the subclass must pass the views in exactly this order.
   */
  protected ActivityCreateNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText Note, EditText Title, com.google.android.material.card.MaterialCardView addAllPhoto,
      CardView btnSave, RecyclerView rvImages,
      TextView text, Toolbar toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Note = Note;
    this.Title = Title;
    this.addAllPhoto = addAllPhoto;
    this.btnSave = btnSave;
    this.rvImages = rvImages;
    this.text = text;
    this.toolbar = toolbar;
    this.view = view;
  }

  public abstract void setModel(@Nullable NotesCombine model);

  @Nullable
  public NotesCombine getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCreateNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and reuses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_notes and, with attachToRoot true, adds it to root.
    return ViewDataBinding.<ActivityCreateNotesBinding>inflateInternal(inflater, R.layout.activity_create_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityCreateNotesBinding>inflateInternal(inflater, R.layout.activity_create_notes, null, false, component);
  }

  public static ActivityCreateNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding of an existing view; the view must come from activity_create_notes.
    return (ActivityCreateNotesBinding)bind(component, view, R.layout.activity_create_notes);
  }
}
