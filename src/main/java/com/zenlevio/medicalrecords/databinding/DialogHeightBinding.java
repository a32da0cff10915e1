/*
 * Gives typed access to the dialog_height layout's controls: the btnCancle and btnYes cards, a
 * RadioGroup, and the radioCm, radioInch and radioFt buttons. Instances come from static inflate
 * and bind factories. The factories without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads that work with
 * R.layout.dialog_height. DialogHeightBindingImpl extends this class and feeds its mapped views
 * into the protected constructor.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

/**
 * Abstract, with public final fields, so callers read the views directly after inflate or bind.
 */
public abstract class DialogHeightBinding extends ViewDataBinding {

    @NonNull
    public final CardView btnCancle;

    @NonNull
    public final CardView btnYes;

    @NonNull
    public final RadioButton radioCm;

    @NonNull
    public final RadioButton radioFt;

    /**
     * Held alongside the three unit buttons, so a caller can check either the group's checked id
     * or each button itself.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton radioInch;

    /**
     * Stores the six views in the order given; DialogHeightBindingImpl supplies them from its
     * mapped array.
     */
    protected DialogHeightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView btnCancle, CardView btnYes, RadioButton radioCm, RadioButton radioFt,
            RadioGroup radioGroup, RadioButton radioInch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancle = btnCancle;
        this.btnYes = btnYes;
        this.radioCm = radioCm;
        this.radioFt = radioFt;
        this.radioGroup = radioGroup;
        this.radioInch = radioInch;
    }

    @NonNull
    public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version
     * instead.
     */
    @Deprecated
    @NonNull
    public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged together with the dialog_height id.
        return ViewDataBinding.<DialogHeightBinding>inflateInternal(inflater, R.layout.dialog_height, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #inflate(LayoutInflater)} version instead.
     */
    @Deprecated
    @NonNull
    public static DialogHeightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and no attach, so the returned root is detached and inflated without parent
        // layout parameters.
        return ViewDataBinding.<DialogHeightBinding>inflateInternal(inflater, R.layout.dialog_height, null, false, component);
    }

    public static DialogHeightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #bind(View)} version instead.
     */
    @Deprecated
    public static DialogHeightBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing dialog_height root through ViewDataBinding and casts the result to
        // this type.
        return (DialogHeightBinding)bind(component, view, R.layout.dialog_height);
    }
}
