/*
 * Declares the typed view handles and the model slot for the notes list row, and provides static
 * factories that inflate or attach to the item_notes layout. A subclass supplies setModel and the
 * actual view updates. Every factory funnels into ViewDataBinding.inflateInternal or bind with
 * that one layout resource.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.notes.NotesCombine;

public abstract class ItemNotesBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView llAttachment;
    @NonNull
    public final android.widget.LinearLayout llNotes;
    @NonNull
    public final com.google.android.material.card.MaterialCardView llNotesPopup;
    @NonNull
    public final android.widget.TextView txtNotes;
    /**
     * Holds the last model passed to setModel; it stays null until a model is set.
     */
    @Bindable
    protected NotesCombine mModel;

    /**
     * The subclass passes in views already found in the inflated layout; the fields are final, so
     * each handle is fixed for the life of the binding.
     */
    protected ItemNotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView llAttachment
        , android.widget.LinearLayout llNotes
        , com.google.android.material.card.MaterialCardView llNotesPopup
        , android.widget.TextView txtNotes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAttachment = llAttachment;
        this.llNotes = llNotes;
        this.llNotesPopup = llNotesPopup;
        this.txtNotes = txtNotes;
    }
    /**
     * Implementations must store the model in mModel and schedule a rebind, because getModel reads
     * that field directly.
     */
    public abstract void setModel(@Nullable NotesCombine Model);

    @Nullable
    public NotesCombine getModel() {
        return mModel;
    }

    /**
     * Uses the app-wide default binding component; with attachToRoot true, the inflated row is
     * added to root.
     */
    @NonNull
    public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_notes, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so layout parameters from a parent are not
     * applied.
     */
    @NonNull
    public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_notes, null, false, component);
    }

    /**
     * Wraps an existing view that must have been inflated from item_notes; the result is cast to
     * this type.
     */
    public static ItemNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNotesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNotesBinding)bind(component, view, R.layout.item_notes);
    }
}
