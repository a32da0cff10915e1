/*
 * Exposes the views of the drive-restore list layout and one bindable RestoreListModel variable.
 * The concrete subclass implements setModel and fills mModel, which getModel returns; this base
 * class stores the view references passed to its constructor. The inflate overloads build the view
 * tree for R.layout.activity_restore_drive_list through inflateInternal, and bind attaches to an
 * existing tree. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.backupRestore.RestoreListModel;

public abstract class ActivityRestoreDriveListBinding extends
        ViewDataBinding {

    @Bindable
    protected RestoreListModel mModel;

    @NonNull
    public final android.widget.ImageView imgSort;

    @NonNull
    public final android.widget.LinearLayout linData;

    @NonNull
    public final android.widget.LinearLayout linMain;

    @NonNull
    public final android.widget.LinearLayout linNoData;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Stores the views passed in by the subclass; mModel is not touched here, so it starts as
     * null.
     */
    protected ActivityRestoreDriveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgSort
        , android.widget.LinearLayout linData
        , android.widget.LinearLayout linMain
        , android.widget.LinearLayout linNoData
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSort = imgSort;
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }
    /**
     * Abstract here; the concrete binding decides how a new model is stored and applied to the
     * views.
     */
    public abstract void setModel(@Nullable RestoreListModel Model);
    @Nullable
    public RestoreListModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityRestoreDriveListBinding>inflateInternal(
                inflater, com.zenlevio.medicalrecords.R.layout.activity_restore_drive_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the tree is not attached anywhere.
     */
    @NonNull
    public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityRestoreDriveListBinding>inflateInternal(
                inflater, com.zenlevio.medicalrecords.R.layout.activity_restore_drive_list, null, false, component);
    }
    /**
     * Uses the default component; the cast assumes the view was inflated from
     * activity_restore_drive_list.
     */
    public static ActivityRestoreDriveListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRestoreDriveListBinding bind(@NonNull android.view.View view,
            @Nullable Object component) {
        return (ActivityRestoreDriveListBinding)bind(component, view, com.zenlevio.medicalrecords.R.layout.activity_restore_drive_list);
    }
}
