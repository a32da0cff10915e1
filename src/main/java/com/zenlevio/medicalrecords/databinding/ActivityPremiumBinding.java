/*
 * Holds typed references to the views of the premium screen layout and offers static ways to get a
 * binding for it. The inflate overloads build R.layout.activity_premium through inflateInternal,
 * and bind attaches to a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component. No binding variables are declared, so the binding only
 * exposes views.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPremiumBinding extends
        ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView back;

    @NonNull
    public final android.widget.TableLayout llBottom;

    @NonNull
    public final android.widget.LinearLayout llProItem;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvPremium1;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtOneTimePurchase;

    /**
     * Receives views already located by the concrete subclass and stores each in its final field;
     * _localFieldCount is passed straight on to ViewDataBinding.
     */
    protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView back
        , android.widget.TableLayout llBottom
        , android.widget.LinearLayout llProItem
        , RecyclerView recyclerView
        , android.widget.TextView tvPremium1
        , com.google.android.material.textview.MaterialTextView txtOneTimePurchase
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.llBottom = llBottom;
        this.llProItem = llProItem;
        this.recyclerView = recyclerView;
        this.tvPremium1 = tvPremium1;
        this.txtOneTimePurchase = txtOneTimePurchase;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned view is not
     * added to it.
     */
    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityPremiumBinding>inflateInternal(
                inflater, com.zenlevio.medicalrecords.R.layout.activity_premium, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is not attached anywhere.
     */
    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityPremiumBinding>inflateInternal(
                inflater, com.zenlevio.medicalrecords.R.layout.activity_premium, null, false, component);
    }
    /**
     * Expects a view whose layout is activity_premium; the cast assumes that bind returns this
     * type for that layout.
     */
    public static ActivityPremiumBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPremiumBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        return (ActivityPremiumBinding)bind(component, view, com.zenlevio.medicalrecords.R.layout.activity_premium);
    }
}
