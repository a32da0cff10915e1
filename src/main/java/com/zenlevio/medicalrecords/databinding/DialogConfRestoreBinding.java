/*
 * Gives typed access to the parts of the dialog_conf_restore layout: the cancel image, the llMarge
 * and lldelete CardView controls and the title text. Instances are built by inflating that layout
 * or by binding an existing view from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking ones,
 * which do the work with R.layout.dialog_conf_restore.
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

import com.zenlevio.medicalrecords.R;

/**
 * Holds no bindable variables, only view references fixed at construction, so it exposes no
 * setters.
 */
public abstract class DialogConfRestoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cardCancel;

    @NonNull
    public final CardView llMarge;

    @NonNull
    public final CardView lldelete;

    @NonNull
    public final TextView tvSortTitle;

    /**
     * Each view argument is stored unchanged into its final field; the three leading arguments go
     * to ViewDataBinding.
     */
    protected DialogConfRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cardCancel, CardView llMarge, CardView lldelete, TextView tvSortTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCancel = cardCancel;
        this.llMarge = llMarge;
        this.lldelete = lldelete;
        this.tvSortTitle = tvSortTitle;
    }

    @NonNull
    public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version
     * instead.
     */
    @Deprecated
    @NonNull
    public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument form below, and both are tied to
        // R.layout.dialog_conf_restore.
        return ViewDataBinding.<DialogConfRestoreBinding>inflateInternal(inflater, R.layout.dialog_conf_restore, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #inflate(LayoutInflater)} version instead.
     */
    @Deprecated
    @NonNull
    public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is used, so the root's layout parameters from a container are not applied and
        // the root is returned detached.
        return ViewDataBinding.<DialogConfRestoreBinding>inflateInternal(inflater, R.layout.dialog_conf_restore, null, false, component);
    }

    public static DialogConfRestoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #bind(View)} version instead.
     */
    @Deprecated
    public static DialogConfRestoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type; view is expected to be the root of a
        // dialog_conf_restore layout.
        return (DialogConfRestoreBinding)bind(component, view, R.layout.dialog_conf_restore);
    }
}
