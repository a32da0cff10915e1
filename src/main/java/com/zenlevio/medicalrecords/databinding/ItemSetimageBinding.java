/*
 * Gives typed access to four views of the item_setimage layout: a MaterialCardView, a CardView, an
 * ImageView and a TextView. Each static inflate and bind method ends in the base class's
 * inflateInternal or bind with R.layout.item_setimage, so every instance is tied to that layout.
 * No bound variables are declared, so callers set the icon and text on icType and txtType
 * themselves.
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

public abstract class ItemSetimageBinding extends ViewDataBinding {


    public final MaterialCardView CardType;


    public final CardView allcard;

    public final ImageView icType;

    public final TextView txtType;

    /**
     * Subclasses pass views they have already found in the inflated tree, and _localFieldCount
     * goes to the base class as the number of observed fields.
     */
    protected ItemSetimageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final MaterialCardView CardType, final CardView allcard, final ImageView icType,
            final TextView txtType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CardType = CardType;
        this.allcard = allcard;
        this.icType = icType;
        this.txtType = txtType;
    }


    public static ItemSetimageBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemSetimageBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // When attachToRoot is false, the LayoutInflater still uses root to build layout
        // parameters for the new view.
        return ViewDataBinding.<ItemSetimageBinding>inflateInternal(inflater, R.layout.item_setimage, root, attachToRoot, component);
    }


    public static ItemSetimageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemSetimageBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<ItemSetimageBinding>inflateInternal(inflater, R.layout.item_setimage, null, false, component);
    }


    public static ItemSetimageBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemSetimageBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast assumes the view was inflated from item_setimage, so its binding is of this
        // type.
        return (ItemSetimageBinding)bind(component, view, R.layout.item_setimage);
    }
}
