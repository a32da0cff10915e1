/*
 * Binds a JsonModel to the three text views of item_test in both directions. Model-to-view runs
 * through setRowModel or invalidateAll, which set bits in mDirtyFlags and request a rebind.
 * executeBindings then consumes those bits, copies test, normal and result into the text views,
 * and installs text watchers on a full invalidate. Each watcher fires one of the three
 * InverseBindingListeners, which push edited text back into whichever model is current at that
 * moment. mDirtyFlags is read and written only under the instance lock.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.labtest.JsonModel;

public class ItemTestBindingImpl extends ItemTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Remove and editBtn have no binding expressions, so mapBindings finds them by id and
        // stores them in slots 4 and 5. The root and the three bound text views take slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Remove, 4);
        sViewsWithIds.put(R.id.editBtn, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener llNormalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // llNormal's text is written back to rowModel.normal
            String textString = TextViewBindingAdapter.getTextString(llNormal);
            JsonModel rowModel = mRowModel;
            if (rowModel != null) {
                rowModel.setNormal(textString);
            }
        }
    };
    private InverseBindingListener llResultandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // llResult's text is written back to rowModel.result
            String textString = TextViewBindingAdapter.getTextString(llResult);
            JsonModel rowModel = mRowModel;
            if (rowModel != null) {
                rowModel.setResult(textString);
            }
        }
    };
    private InverseBindingListener llTestandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // llTest's text is written back to rowModel.test
            String textString = TextViewBindingAdapter.getTextString(llTest);
            JsonModel rowModel = mRowModel;
            if (rowModel != null) {
                rowModel.setTest(textString);
            }
        }
    };

    public ItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: root, three bound text views and the two id-only cards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the super constructor's parameters: 4 is Remove, 5 is editBtn, 3 is
        // llNormal, 2 is llResult and 1 is llTest.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are
        // free once the views are captured.
        this.llNormal.setTag(null);
        this.llResult.setTag(null);
        this.llTest.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings both sets the text and installs the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with just the
                // invalidate-all bit.
                mDirtyFlags = 0x2L;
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
        // 14 is the variable id of rowModel
        if (14 == variableId) {
            setRowModel((com.zenlevio.medicalrecords.labtest.JsonModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.zenlevio.medicalrecords.labtest.JsonModel RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            // Sets only bit 0x1. A model change therefore refreshes the text but does not
            // reinstall the watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (the count passed to super is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them under the lock. A setRowModel arriving during
            // binding re-marks them and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelTest = null;
        java.lang.String rowModelNormal = null;
        java.lang.String rowModelResult = null;
        com.zenlevio.medicalrecords.labtest.JsonModel rowModel = mRowModel;

        // Mask 0x3 matches either bit. For example, after setRowModel the flags are 0x1, so the
        // text is refreshed and the watcher block below is skipped; after invalidateAll they are
        // 0x2, so both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null row all three strings stay null, so the text views are set to null
                // text.
                if (rowModel != null) {
                    // read rowModel.test
                    rowModelTest = rowModel.getTest();
                    // read rowModel.normal
                    rowModelNormal = rowModel.getNormal();
                    // read rowModel.result
                    rowModelResult = rowModel.getResult();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llNormal, rowModelNormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llResult, rowModelResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llTest, rowModelTest);
        }
        // Watchers go on after the text is set. On the first pass, the initial setText calls
        // therefore do not echo back into the model.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llNormal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llNormalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llResult, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llResultandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llTest, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llTestandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
