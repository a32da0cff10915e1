/*
 * Gives typed access to the five MaterialCardView controls of the dialog_all_images layout.
 * Instances are created either by inflating that layout or by binding a view already inflated from
 * it. Each factory without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated overload. As a result, all inflation ends in ViewDataBinding.inflateInternal and
 * all binding ends in ViewDataBinding's three-argument bind, each keyed by
 * R.layout.dialog_all_images.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;

/**
 * Abstract, so an instance only comes from a subclass that passes the views into the protected
 * constructor; callers go through inflate or bind.
 */
public abstract class DialogAllImagesBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView PickFile;

    @NonNull
    public final MaterialCardView PickPhoto;

    @NonNull
    public final MaterialCardView PickVideo;

    @NonNull
    public final MaterialCardView btnCamera;

    @NonNull
    public final MaterialCardView btnVideo;

    /**
     * Keeps each card reference exactly as passed; the superclass receives the component, the root
     * view and the count of locally observed fields.
     */
    protected DialogAllImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView PickFile, MaterialCardView PickPhoto, MaterialCardView PickVideo,
            MaterialCardView btnCamera, MaterialCardView btnVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PickFile = PickFile;
        this.PickPhoto = PickPhoto;
        this.PickVideo = PickVideo;
        this.btnCamera = btnCamera;
        this.btnVideo = btnVideo;
    }

    @NonNull
    public static DialogAllImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version
     * instead.
     */
    @Deprecated
    @NonNull
    public static DialogAllImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach the inflation unchanged, so they keep their usual
        // LayoutInflater meaning.
        return ViewDataBinding.<DialogAllImagesBinding>inflateInternal(inflater, R.layout.dialog_all_images, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAllImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #inflate(LayoutInflater)} version instead.
     */
    @Deprecated
    @NonNull
    public static DialogAllImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the returned root has no parent and
        // the caller must place it.
        return ViewDataBinding.<DialogAllImagesBinding>inflateInternal(inflater, R.layout.dialog_all_images, null, false, component);
    }

    public static DialogAllImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #bind(View)} version instead.
     */
    @Deprecated
    public static DialogAllImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view, and the result is cast
        // to this type.
        return (DialogAllImagesBinding)bind(component, view, R.layout.dialog_all_images);
    }
}
