/*
 * Binds one family-history list item to a FamilyHistoryModel in both directions. setModel or
 * invalidateAll marks bits in mDirtyFlags and schedules a pass. executeBindings then copies and
 * clears those bits, shows familyMember in nameetxt and description in Spacializationetxt, and
 * hides Spacializationetxt when the description is null or zero-length. On a full refresh it
 * attaches text watchers whose InverseBindingListeners write edits back through setDescription and
 * setFamilyMember.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.familymember.FamilyHistoryModel;

public class ItemFamilyBindingImpl extends ItemFamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 through 5 hold views located by id; slots 0 through 2 are filled by mapBindings
        // from the layout itself.
        sViewsWithIds.put(R.id.rvFamilyClick, 3);
        sViewsWithIds.put(R.id.llFamily, 4);
        sViewsWithIds.put(R.id.bloodPressureMenu, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener SpacializationetxtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies Spacializationetxt's text into model.setDescription; with no model bound the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of model.description
            String text = TextViewBindingAdapter.getTextString(Spacializationetxt);
            // A single read of mModel keeps the null check and the setter on the same reference.
            FamilyHistoryModel model = mModel;
            if (model != null) {
                model.setDescription(text);
            }
        }
    };
    private InverseBindingListener nameetxtandroidTextAttrChanged = new InverseBindingListener() {
        // Copies nameetxt's text into model.setFamilyMember, under the same null check.
        @Override
        public void onChange() {
            // Inverse of model.familyMember
            String text = TextViewBindingAdapter.getTextString(nameetxt);
            FamilyHistoryModel model = mModel;
            if (model != null) {
                model.setFamilyMember(text);
            }
        }
    };

    public ItemFamilyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots is the highest index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFamilyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (MaterialCardView) bindings[3]
            );
        // Clears the tags of the expression-bound views; setRootTag then records this binding on
        // the root view.
        this.Spacializationetxt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameetxt.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which sets both texts and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers both the value update and the watcher attachment in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed; executeBindings clears them at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted and routed to setModel; any other id returns false, and a
        // wrong object type with id 8 throws ClassCastException.
        if (8 == variableId) {
            setModel((com.zenlevio.medicalrecords.familymember.FamilyHistoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenlevio.medicalrecords.familymember.FamilyHistoryModel Model) {
        // Because only bit 0x1 is set, the next pass rebinds values but does not reattach the
        // watchers.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules the pass instead of binding immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving mid-pass schedule a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDescription = null;
        java.lang.String modelFamilyMember = null;
        int modelDescription1IsEmptyViewGONEViewVISIBLE = 0;
        com.zenlevio.medicalrecords.familymember.FamilyHistoryModel model = mModel;
        java.lang.String modelDescription1 = null;
        boolean modelDescription1IsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so Spacializationetxt is hidden and
                // both texts are set from null.
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.familyMember
                    modelFamilyMember = model.getFamilyMember();
                }


                // read model.description.isEmpty()
                modelDescription1 = modelDescription;
                // A description of 5 characters gives VISIBLE (0), and a null or zero-length one
                // gives GONE (8); a blank of spaces counts as non-empty.
                modelDescription1IsEmpty = android.text.TextUtils.isEmpty(modelDescription1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelDescription1IsEmpty) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read model.description.isEmpty() ? View.GONE : View.VISIBLE
                modelDescription1IsEmptyViewGONEViewVISIBLE = ((modelDescription1IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.Spacializationetxt.setVisibility(modelDescription1IsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Spacializationetxt, modelDescription1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameetxt, modelFamilyMember);
        }
        // Watchers are attached only on a full refresh, and each reads mModel when text changes,
        // so they remain valid after setModel.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.Spacializationetxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, SpacializationetxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameetxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameetxtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.description is empty
        flag 3 (0x8L): model.description is not empty
    flag mapping end*/
}
