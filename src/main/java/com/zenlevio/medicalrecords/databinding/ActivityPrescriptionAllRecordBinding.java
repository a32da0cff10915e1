/*
 * Gives typed access to the views of the prescription-records layout through public final fields
 * set once in the constructor: an add button, a list, a progress indicator, an empty-state layout,
 * a toolbar and a web view. Callers get an instance from an inflate overload, which loads
 * R.layout.activity_prescription_all_record through inflateInternal, or from bind on a view
 * already built from that layout. Overloads without a component use DataBindingUtil's default. No
 * binding variables are declared.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPrescriptionAllRecordBinding extends
        ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addPrescriptionDetails;

    @NonNull
    public final android.widget.TextView llText;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.RelativeLayout relNoData;

    @NonNull
    public final RecyclerView rvPrescription;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Each argument must already be the view with the matching id, cast by the subclass; nothing
     * is checked here.
     */
    protected ActivityPrescriptionAllRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.floatingactionbutton.FloatingActionButton addPrescriptionDetails
        , android.widget.TextView llText
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout relNoData
        , RecyclerView rvPrescription
        , androidx.appcompat.widget.Toolbar toolbar
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPrescriptionDetails = addPrescriptionDetails;
        this.llText = llText;
        this.progressBar = progressBar;
        this.relNoData = relNoData;
        this.rvPrescription = rvPrescription;
        this.toolbar = toolbar;
        this.webView = webView;
    }
    /**
     * Delegates to the four-argument overload with the default component, so both paths inflate
     * the same layout.
     */
    @NonNull
    public static ActivityPrescriptionAllRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPrescriptionAllRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityPrescriptionAllRecordBinding>inflateInternal(
                inflater, com.zenlevio.medicalrecords.R.layout.activity_prescription_all_record, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPrescriptionAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the result is a view tree that is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static ActivityPrescriptionAllRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityPrescriptionAllRecordBinding>inflateInternal(
                inflater, com.zenlevio.medicalrecords.R.layout.activity_prescription_all_record, null, false, component);
    }
    public static ActivityPrescriptionAllRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was built from activity_prescription_all_record; a view from
     * another layout would yield a different binding type.
     */
    @Deprecated
    public static ActivityPrescriptionAllRecordBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        return (ActivityPrescriptionAllRecordBinding)bind(component, view, com.zenlevio.medicalrecords.R.layout.activity_prescription_all_record);
    }
}
