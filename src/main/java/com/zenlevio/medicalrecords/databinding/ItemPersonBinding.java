/*
 * Declares the typed view handles and the model slot for a person list row, and provides static
 * factories that inflate or attach to the item_person layout. A subclass implements setModel and
 * the view updates. Each inflate overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one. Those overloads end in
 * ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind.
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
import com.zenlevio.medicalrecords.person.PersonModel;

/**
 * Exposes ten views of the row as public final fields, so callers such as list adapters can attach
 * listeners or images directly.
 */
public abstract class ItemPersonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView PersonProfile;
    @NonNull
    public final com.google.android.material.card.MaterialCardView imagepicker;
    @NonNull
    public final androidx.cardview.widget.CardView llPerson;
    @NonNull
    public final android.widget.LinearLayout llPhoneNo;
    @NonNull
    public final android.widget.TextView llPinsNumber;
    @NonNull
    public final android.widget.TextView llPname;
    @NonNull
    public final android.widget.ImageView personMenu;
    @NonNull
    public final android.widget.RelativeLayout profileLayout;
    @NonNull
    public final androidx.cardview.widget.CardView rvPersonClick;
    @NonNull
    public final android.widget.TextView txtPhoneNo;
    /**
     * Holds the model last given to setModel; it is null until one is set.
     */
    @Bindable
    protected PersonModel mModel;

    /**
     * Arguments arrive in a fixed order from the subclass, which fills them from its bindings
     * array; swapping two of the same type would silently bind the wrong view.
     */
    protected ItemPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView PersonProfile
        , com.google.android.material.card.MaterialCardView imagepicker
        , androidx.cardview.widget.CardView llPerson
        , android.widget.LinearLayout llPhoneNo
        , android.widget.TextView llPinsNumber
        , android.widget.TextView llPname
        , android.widget.ImageView personMenu
        , android.widget.RelativeLayout profileLayout
        , androidx.cardview.widget.CardView rvPersonClick
        , android.widget.TextView txtPhoneNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PersonProfile = PersonProfile;
        this.imagepicker = imagepicker;
        this.llPerson = llPerson;
        this.llPhoneNo = llPhoneNo;
        this.llPinsNumber = llPinsNumber;
        this.llPname = llPname;
        this.personMenu = personMenu;
        this.profileLayout = profileLayout;
        this.rvPersonClick = rvPersonClick;
        this.txtPhoneNo = txtPhoneNo;
    }
    /**
     * Implementations must assign mModel, since getModel returns that field.
     */
    public abstract void setModel(@Nullable PersonModel Model);

    /**
     * Returns the stored reference without copying it, so changes made through it affect the bound
     * model.
     */
    @Nullable
    public PersonModel getModel() {
        return mModel;
    }

    /**
     * attachToRoot true adds the row to root; false only uses root for layout parameters.
     */
    @NonNull
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_person, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches.
     */
    @NonNull
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_person, null, false, component);
    }

    /**
     * The given view must come from item_person; otherwise the cast to this type can fail.
     */
    public static ItemPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the supplied component instead of the app default.
     */
    @Deprecated
    public static ItemPersonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPersonBinding)bind(component, view, R.layout.item_person);
    }
}
