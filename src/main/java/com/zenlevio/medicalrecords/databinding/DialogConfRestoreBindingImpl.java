/*
 * Wires the dialog_conf_restore layout to the four view fields of its parent and runs the bindings
 * lifecycle without expressions. The public constructor has mapBindings fill a five-slot array
 * from the id table, the private one casts each slot to its view type and calls invalidateAll, and
 * a rebind only resets mDirtyFlags under the lock.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

/**
 * Binding for dialog_conf_restore: the title, the close icon and the merge and delete cards. No
 * variables, so executeBindings only clears the dirty flags.
 */
public class DialogConfRestoreBindingImpl extends DialogConfRestoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title takes slot 1, the close icon slot 2, and the two cards slots 3 and 4, with
        // slot 0 kept for the root.
        sViewsWithIds.put(R.id.tv_sort_title, 1);
        sViewsWithIds.put(R.id.cardCancel, 2);
        sViewsWithIds.put(R.id.llMarge, 3);
        sViewsWithIds.put(R.id.lldelete, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogConfRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus 4 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogConfRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the close icon first, so slot 2 is cast to ImageView before slots 3, 4
        // and then 1; llMarge and lldelete are both CardViews, so swapping them would still
        // compile.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The layout root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the dirty bit and requesting a rebind keeps hasPendingBindings true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id reports success, as the layout declares no variables and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
