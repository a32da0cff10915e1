/*
 * Exposes the views of the item_surgery row layout and holds the SurgeryCombine shown in it.
 * ItemSurgeryBindingImpl implements setRowModel and writes the title, date, result, doctor name
 * and place name into text views. It also shows or hides the doctor, place and attachment
 * sections, and writes edits in four of those text views back into the model. The image views and
 * the popup and click cards are only referenced here, for callers to wire up.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.surgery.SurgeryCombine;

public abstract class ItemSurgeryBinding extends ViewDataBinding {


    public final MaterialCardView SurgeryPopup;


    public final ImageView bloodPressureMenu;


    public final TextView edtDate;


    /**
     * Shown only when the model's totalAttach is above 0.
     */
    public final MaterialCardView llAttachment;


    /**
     * Visible only when doctorName is non-empty. txtDoctor holds the name itself.
     */
    public final LinearLayout llDocter;


    public final ImageView llImage;


    /**
     * Visible only when placeName is non-empty, matching txtPlace's text.
     */
    public final LinearLayout llPlace;


    public final LinearLayout llResult;


    /**
     * Shows the surgery title, and edits to it are written back into the model.
     */
    public final TextView llTitle;


    public final MaterialCardView rvExaminationClick;


    public final TextView txtDoctor;


    public final TextView txtPlace;


    public final TextView txtResult;

    /**
     * Set through setRowModel, which also schedules the rebind that copies it into the views. The
     * edit listeners read it at the moment of each change.
     */
    @Bindable
    protected SurgeryCombine mRowModel;

    public final View view;

    protected ItemSurgeryBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final MaterialCardView SurgeryPopup, final ImageView bloodPressureMenu,
            final TextView edtDate, final MaterialCardView llAttachment, final LinearLayout llDocter,
            final ImageView llImage, final LinearLayout llPlace, final LinearLayout llResult,
            final TextView llTitle, final MaterialCardView rvExaminationClick,
            final TextView txtDoctor, final TextView txtPlace, final TextView txtResult,
            final View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.SurgeryPopup = SurgeryPopup;
        this.bloodPressureMenu = bloodPressureMenu;
        this.edtDate = edtDate;
        this.llAttachment = llAttachment;
        this.llDocter = llDocter;
        this.llImage = llImage;
        this.llPlace = llPlace;
        this.llResult = llResult;
        this.llTitle = llTitle;
        this.rvExaminationClick = rvExaminationClick;
        this.txtDoctor = txtDoctor;
        this.txtPlace = txtPlace;
        this.txtResult = txtResult;
        this.view = view;
    }

    /**
     * Null is accepted: the texts are cleared, the doctor, place and attachment sections are
     * hidden, and edits are no longer written anywhere.
     */
    public abstract void setRowModel(@Nullable SurgeryCombine rowModel);

    @Nullable
    public SurgeryCombine getRowModel() {
        return mRowModel;
    }


    public static ItemSurgeryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemSurgeryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        return ViewDataBinding.<ItemSurgeryBinding>inflateInternal(inflater, R.layout.item_surgery, root, attachToRoot, component);
    }


    public static ItemSurgeryBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemSurgeryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.<ItemSurgeryBinding>inflateInternal(inflater, R.layout.item_surgery, null, false, component);
    }


    public static ItemSurgeryBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemSurgeryBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The cast relies on the view having been inflated from item_surgery.
        return (ItemSurgeryBinding)bind(component, view, R.layout.item_surgery);
    }
}
