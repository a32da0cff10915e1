/*
 * Exposes the dialog_drag_edit layout's Cancel image, DoseText and DragText inputs and SaveBtn
 * card as typed fields, and provides inflate and bind factories for that layout. The convenience
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated versions, which inflate
 * or bind against R.layout.dialog_drag_edit.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public abstract class DialogDragEditBinding extends ViewDataBinding {

    @NonNull
    public final ImageView Cancel;

    /**
     * A plain EditText with no bound expression in this class, so its text is read and written
     * only by the caller.
     */
    @NonNull
    public final EditText DoseText;

    @NonNull
    public final EditText DragText;

    @NonNull
    public final CardView SaveBtn;

    /**
     * Assigns the four views as given; because they are final, one binding always points at the
     * same views.
     */
    protected DialogDragEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView Cancel, EditText DoseText, EditText DragText, CardView SaveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Cancel = Cancel;
        this.DoseText = DoseText;
        this.DragText = DragText;
        this.SaveBtn = SaveBtn;
    }

    @NonNull
    public static DialogDragEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version
     * instead.
     */
    @Deprecated
    @NonNull
    public static DialogDragEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot with the layout id, leaving the choice of attaching the
        // new view to the caller.
        return ViewDataBinding.<DialogDragEditBinding>inflateInternal(inflater, R.layout.dialog_drag_edit, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDragEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #inflate(LayoutInflater)} version instead.
     */
    @Deprecated
    @NonNull
    public static DialogDragEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation with a null root and no attachment; the caller adds the returned root to
        // a container.
        return ViewDataBinding.<DialogDragEditBinding>inflateInternal(inflater, R.layout.dialog_drag_edit, null, false, component);
    }

    public static DialogDragEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use the {@link #bind(View)} version instead.
     */
    @Deprecated
    public static DialogDragEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for view through ViewDataBinding's bind with the dialog_drag_edit id
        // and casts it to this type.
        return (DialogDragEditBinding)bind(component, view, R.layout.dialog_drag_edit);
    }
}
