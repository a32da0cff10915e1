/*
 * Gives typed access to the controls of dialog_sorting. These are a SortCancel image, a SortOk
 * card, the tvSortTitle text, two MaterialCardView items (llDateAsc and llDateDesc) and two images
 * (imgDateAsc and imgDateDsc). Instances come from static inflate and bind factories; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to deprecated ones
 * that inflate or bind with R.layout.dialog_sorting. DialogSortingBindingImpl extends this class
 * and fills the protected constructor from its mapped views.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;

/**
 * Abstract and without bindable variables, so callers only read the public final view fields.
 */
public abstract class DialogSortingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView SortCancel;

    @NonNull
    public final CardView SortOk;

    @NonNull
    public final ImageView imgDateAsc;

    @NonNull
    public final ImageView imgDateDsc;

    /**
     * Typed as MaterialCardView, unlike SortOk, which is a plain CardView, so callers can use the
     * Material card API on these two only.
     */
    @NonNull
    public final MaterialCardView llDateAsc;

    @NonNull
    public final MaterialCardView llDateDesc;

    @NonNull
    public final TextView tvSortTitle;

    /**
     * Stores the seven views in the given order; DialogSortingBindingImpl supplies them from its
     * bindings array.
     */
    protected DialogSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView SortCancel, CardView SortOk, ImageView imgDateAsc, ImageView imgDateDsc,
            MaterialCardView llDateAsc, MaterialCardView llDateDesc, TextView tvSortTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.SortCancel = SortCancel;
        this.SortOk = SortOk;
        this.imgDateAsc = imgDateAsc;
        this.imgDateDsc = imgDateDsc;
        this.llDateAsc = llDateAsc;
        this.llDateDesc = llDateDesc;
        this.tvSortTitle = tvSortTitle;
    }

    @NonNull
    public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version
     * instead.
     */
    @Deprecated
    @NonNull
    public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged with the dialog_sorting id.
        return ViewDataBinding.<DialogSortingBinding>inflateInternal(inflater, R.layout.dialog_sorting, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #inflate(LayoutInflater)} version instead.
     */
    @Deprecated
    @NonNull
    public static DialogSortingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment; the returned root is left for the caller to
        // place.
        return ViewDataBinding.<DialogSortingBinding>inflateInternal(inflater, R.layout.dialog_sorting, null, false, component);
    }

    public static DialogSortingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #bind(View)} version instead.
     */
    @Deprecated
    public static DialogSortingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding's bind builds for the dialog_sorting id.
        return (DialogSortingBinding)bind(component, view, R.layout.dialog_sorting);
    }
}
