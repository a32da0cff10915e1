/*
 * Exposes the views of the item_spo2 row layout and holds the SpO2Model that the row shows.
 * ItemSpo2BindingImpl implements setRowModel and copies the date, time and notes into edtDate,
 * edtTime and txtNotes. It hides txtNotes when the notes are empty. The other views, such as
 * txtResult, txtPulse and the image views, are only referenced here, so callers fill them in.
 * Instances come from the static inflate and bind methods, and all of them are tied to
 * R.layout.item_spo2.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.oxygenSpO2.SpO2Model;

public abstract class ItemSpo2Binding extends ViewDataBinding {


    public final MaterialCardView Spo2item;


    public final ImageView Spo2popup;


    public final TextView edtDate;


    public final TextView edtTime;


    public final MaterialCardView llDp;


    public final ImageView llImage;


    public final TextView txtNotes;


    public final TextView txtPulse;


    public final TextView txtResult;

    /**
     * Written by setRowModel in the subclass, which also marks the row dirty so that the next
     * rebind reads it.
     */
    @Bindable
    protected SpO2Model mRowModel;

    public final View view;

    protected ItemSpo2Binding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final MaterialCardView Spo2item, final ImageView Spo2popup, final TextView edtDate,
            final TextView edtTime, final MaterialCardView llDp, final ImageView llImage,
            final TextView txtNotes, final TextView txtPulse, final TextView txtResult,
            final View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Spo2item = Spo2item;
        this.Spo2popup = Spo2popup;
        this.edtDate = edtDate;
        this.edtTime = edtTime;
        this.llDp = llDp;
        this.llImage = llImage;
        this.txtNotes = txtNotes;
        this.txtPulse = txtPulse;
        this.txtResult = txtResult;
        this.view = view;
    }

    /**
     * Implementations store the model, set a dirty bit and schedule a rebind. Null is accepted: it
     * clears the bound texts and hides txtNotes.
     */
    public abstract void setRowModel(@Nullable SpO2Model rowModel);

    @Nullable
    public SpO2Model getRowModel() {
        // Returns the last model passed to setRowModel, or null if none has been set.
        return mRowModel;
    }


    public static ItemSpo2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemSpo2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // Each inflate overload ends here or in the two-argument variant below, and both inflate
        // R.layout.item_spo2.
        return ViewDataBinding.<ItemSpo2Binding>inflateInternal(inflater, R.layout.item_spo2, root, attachToRoot, component);
    }


    public static ItemSpo2Binding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemSpo2Binding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<ItemSpo2Binding>inflateInternal(inflater, R.layout.item_spo2, null, false, component);
    }


    public static ItemSpo2Binding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemSpo2Binding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast relies on the view having been inflated from item_spo2.
        return (ItemSpo2Binding)bind(component, view, R.layout.item_spo2);
    }
}
