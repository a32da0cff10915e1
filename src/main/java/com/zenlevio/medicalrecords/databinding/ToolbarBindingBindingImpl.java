/*
 * Connects the sixteen views of toolbar_binding to typed fields and stores an optional
 * ToolbarModel that the layout does not read. mapBindings fills a seventeen-slot array from the
 * static id map, and the private constructor casts each slot into the superclass fields.
 * invalidateAll then sets bit 0x2 and requests a rebind. setVariable routes variable id 8 to
 * setModel and refuses other ids, and executeBindings only resets the flag, so this class updates
 * no view.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

/**
 * Binding for toolbar_binding. It keeps the ToolbarModel, but no view reads it, so executeBindings
 * only clears the flags.
 */
public class ToolbarBindingBindingImpl extends ToolbarBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and the sixteen ids fill slots 1 to 16 in layout order.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linMainTool, 2);
        sViewsWithIds.put(R.id.linBack, 3);
        sViewsWithIds.put(R.id.imgDrawer, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.imageHome, 6);
        sViewsWithIds.put(R.id.textTitle, 7);
        sViewsWithIds.put(R.id.linMenu, 8);
        sViewsWithIds.put(R.id.etOther, 9);
        sViewsWithIds.put(R.id.search, 10);
        sViewsWithIds.put(R.id.spinner, 11);
        sViewsWithIds.put(R.id.progressbar, 12);
        sViewsWithIds.put(R.id.imgAdd, 13);
        sViewsWithIds.put(R.id.imgShare, 14);
        sViewsWithIds.put(R.id.imgDelete, 15);
        sViewsWithIds.put(R.id.imgOther, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root plus sixteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match that id's slot in sViewsWithIds, and each type must match the
        // view class in the layout. For example, R.id.imgAdd maps to 13, so bindings[13] becomes
        // the third argument, and slot 2 (linMainTool) is a FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.SearchView) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit this class ever sets; bit 0x1 stays unused because
                // setModel raises no flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the scheduled executeBindings runs, since
            // invalidateAll is the only method that sets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 (model) is accepted, and its value must be a ToolbarModel or the cast throws.
        if (8 == variableId) {
            // A null model passes the cast and simply clears the stored model.
            setModel((com.zenlevio.medicalrecords.ToolbarModel) variable);
        }
        else {
            // Any other id returns false, so the caller sees that this binding did not handle it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenlevio.medicalrecords.ToolbarModel Model) {
        // No expression reads the model, so it is only stored: no dirty flag, no rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither the model nor any field is observed, so changes inside a ToolbarModel never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every bit without touching a view is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
