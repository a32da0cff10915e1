/*
 * Holds typed references to the views of the item_examination layout, plus the ExaminationCombine
 * model shown in them. The static inflate and bind methods both hand the layout id to
 * ViewDataBinding, which builds or looks up the binding. The resulting view references are passed
 * to the protected constructor. A concrete subclass must implement setModel and is expected to
 * fill mModel, which getModel only reads back.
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
import com.zenlevio.medicalrecords.examination.ExaminationCombine;

public abstract class ItemExaminationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView examinationMenu;
    @NonNull
    public final ImageView llArrow;
    @NonNull
    public final MaterialCardView llAttachment;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final LinearLayout llDiagnosis;
    @NonNull
    public final LinearLayout llDoctor;
    @NonNull
    public final MaterialCardView llExamination;
    @NonNull
    public final ImageView llImage;
    @NonNull
    public final LinearLayout llNotes;
    @NonNull
    public final LinearLayout llPlace;
    @NonNull
    public final LinearLayout llSymptoms;
    @NonNull
    public final MaterialCardView llVisibleDetail;
    @NonNull
    public final MaterialCardView rvExaminationClick;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtDoctor;
    @NonNull
    public final TextView txtHeight;
    @NonNull
    public final TextView txtHeightUnit;
    @NonNull
    public final TextView txtNotes;
    @NonNull
    public final TextView txtPlace;
    @NonNull
    public final TextView txtTempUnit;
    @NonNull
    public final TextView txtTemperature;
    @NonNull
    public final TextView txtWeight;
    @NonNull
    public final TextView txtWeightUnit;
    @NonNull
    public final View view;
    @Bindable
    protected ExaminationCombine mModel;

    /**
     * Each view argument is stored unchanged in the matching public final field. The caller
     * decides which layout view goes to which parameter, and _localFieldCount tells the base how
     * many observable fields it tracks.
     */
    protected ItemExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView examinationMenu, ImageView llArrow, MaterialCardView llAttachment,
            LinearLayout llDetail, LinearLayout llDiagnosis, LinearLayout llDoctor,
            MaterialCardView llExamination, ImageView llImage, LinearLayout llNotes,
            LinearLayout llPlace, LinearLayout llSymptoms, MaterialCardView llVisibleDetail,
            MaterialCardView rvExaminationClick, TextView txtDate, TextView txtDoctor,
            TextView txtHeight, TextView txtHeightUnit, TextView txtNotes, TextView txtPlace,
            TextView txtTempUnit, TextView txtTemperature, TextView txtWeight, TextView txtWeightUnit,
            View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examinationMenu = examinationMenu;
        this.llArrow = llArrow;
        this.llAttachment = llAttachment;
        this.llDetail = llDetail;
        this.llDiagnosis = llDiagnosis;
        this.llDoctor = llDoctor;
        this.llExamination = llExamination;
        this.llImage = llImage;
        this.llNotes = llNotes;
        this.llPlace = llPlace;
        this.llSymptoms = llSymptoms;
        this.llVisibleDetail = llVisibleDetail;
        this.rvExaminationClick = rvExaminationClick;
        this.txtDate = txtDate;
        this.txtDoctor = txtDoctor;
        this.txtHeight = txtHeight;
        this.txtHeightUnit = txtHeightUnit;
        this.txtNotes = txtNotes;
        this.txtPlace = txtPlace;
        this.txtTempUnit = txtTempUnit;
        this.txtTemperature = txtTemperature;
        this.txtWeight = txtWeight;
        this.txtWeightUnit = txtWeightUnit;
        this.view = view;
    }

    /**
     * Subclasses store the model and schedule a rebind. null is accepted.
     */
    public abstract void setModel(@Nullable ExaminationCombine model);

    /**
     * Returns whatever the last setModel stored, or null before any call.
     */
    @Nullable
    public ExaminationCombine getModel() {
        return mModel;
    }

    @NonNull
    public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. When attachToRoot is true the new view is
        // added to root, and root also supplies the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemExaminationBinding>inflateInternal(inflater, R.layout.item_examination, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root view is detached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemExaminationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false means the caller must add binding.getRoot() to a container
        // itself.
        return ViewDataBinding.<ItemExaminationBinding>inflateInternal(inflater, R.layout.item_examination, null, false, component);
    }

    /**
     * The view must be the root of an already inflated item_examination layout. Binding a view
     * from another layout does not fit this class.
     */
    public static ItemExaminationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExaminationBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works from the layout id, and the result is cast to this binding type.
        return (ItemExaminationBinding)bind(component, view, R.layout.item_examination);
    }
}
