/*
 * Gives typed access to the controls of dialog_measuring_unit, namely the btnCancle image, the
 * btnYes card, a RadioGroup, the radioMgDl and radioMmolL buttons and the tvSortTitle text. It
 * also holds one bindable BloodGlucoseModel variable. The model is written through the abstract
 * setModel, which the subclass implements, and read back through getModel from the protected
 * mModel field. Static inflate and bind factories create instances; those without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that work with
 * R.layout.dialog_measuring_unit.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.bloodglucose.BloodGlucoseModel;

public abstract class DialogMeasuringUnitBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnCancle;

    @NonNull
    public final CardView btnYes;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioMgDl;

    @NonNull
    public final RadioButton radioMmolL;

    @NonNull
    public final TextView tvSortTitle;

    /**
     * Starts null and stays null until setModel runs; the subclass writes it and getModel reads
     * it.
     */
    @Bindable
    protected BloodGlucoseModel mModel;

    /**
     * The model is not a constructor argument; it is set afterwards with setModel.
     */
    protected DialogMeasuringUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnCancle, CardView btnYes, RadioGroup radioGroup, RadioButton radioMgDl,
            RadioButton radioMmolL, TextView tvSortTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancle = btnCancle;
        this.btnYes = btnYes;
        this.radioGroup = radioGroup;
        this.radioMgDl = radioMgDl;
        this.radioMmolL = radioMmolL;
        this.tvSortTitle = tvSortTitle;
    }

    /**
     * DialogMeasuringUnitBindingImpl implements this by storing the value into mModel.
     */
    public abstract void setModel(@Nullable BloodGlucoseModel model);

    @Nullable
    public BloodGlucoseModel getModel() {
        // Returns null when no model has been set.
        return mModel;
    }

    @NonNull
    public static DialogMeasuringUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version
     * instead.
     */
    @Deprecated
    @NonNull
    public static DialogMeasuringUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach inflation unchanged together with the dialog_measuring_unit
        // id.
        return ViewDataBinding.<DialogMeasuringUnitBinding>inflateInternal(inflater, R.layout.dialog_measuring_unit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMeasuringUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #inflate(LayoutInflater)} version instead.
     */
    @Deprecated
    @NonNull
    public static DialogMeasuringUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and no attach, so the caller must add the returned root to a container.
        return ViewDataBinding.<DialogMeasuringUnitBinding>inflateInternal(inflater, R.layout.dialog_measuring_unit, null, false, component);
    }

    public static DialogMeasuringUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #bind(View)} version instead.
     */
    @Deprecated
    public static DialogMeasuringUnitBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts ViewDataBinding's bind result for the dialog_measuring_unit id to this type.
        return (DialogMeasuringUnitBinding)bind(component, view, R.layout.dialog_measuring_unit);
    }
}
