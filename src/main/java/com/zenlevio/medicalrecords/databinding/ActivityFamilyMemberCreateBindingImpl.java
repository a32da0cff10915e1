/*
 * Keeps two EditTexts in sync with a FamilyHistoryModel in both directions: the family-member and
 * description strings are pushed into the fields, and typing in either field writes back through
 * the model's setters. The constructor maps the inflated views into slots and calls invalidateAll,
 * which sets flag 0x2. setModel later adds flag 0x1. Each executeBindings pass reads and clears
 * mDirtyFlags under the object lock. It copies the model's text into the fields when either bit is
 * set, and it installs the two inverse listeners only when bit 0x2 is set.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public class ActivityFamilyMemberCreateBindingImpl extends ActivityFamilyMemberCreateBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view ids without binding expressions to their slots in the bindings array. Slot
        // 0 is the root and slots 1 and 2 are the two EditTexts, which mapBindings finds through
        // their tags instead of their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
        sViewsWithIds.put(R.id.cardFamily, 6);
        sViewsWithIds.put(R.id.cardDes, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtFamilyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.familyMember
            //         is model.setFamilyMember((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFamily);
            // localize variables for thread safety
            // model
            com.zenlevio.medicalrecords.familymember.FamilyHistoryModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setFamilyMember(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mirror of the listener above for edtdes. It writes the description field's text into
     * setDescription, and it does nothing while the model is null.
     */
    private androidx.databinding.InverseBindingListener edtdesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.description
            //         is model.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtdes);
            // localize variables for thread safety
            // model
            com.zenlevio.medicalrecords.familymember.FamilyHistoryModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityFamilyMemberCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array, matching the highest slot (7)
        // in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFamilyMemberCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the parent binding's constructor. The 0
        // says no observable fields are tracked, so outside changes to the model reach the views
        // only through setModel or invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The tags were only needed to locate these views during mapping. Clearing them stops a
        // later bind from treating them as binding markers.
        this.edtFamily.setTag(null);
        this.edtdes.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so that a later lookup from the root finds this
        // instance.
        setRootTag(root);
        // Queues the first pass, which is the one that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only bit 0x2 is set. The model bit comes from
                // setModel.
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

    /**
     * Only variable id 8 is accepted, and it is routed to setModel. Any other id is left unset and
     * reported back as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The field is written before the flag is raised, so the next executeBindings pass sees
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers of this binding learn that the model
        // changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed, as the constructor passed a field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setModel call made during this pass sets
        // a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.familyMember
        java.lang.String modelFamilyMember = null;
        // model.description
        java.lang.String modelDescription = null;
        // model
        com.zenlevio.medicalrecords.familymember.FamilyHistoryModel model = mModel;

        // Mask 0x3 matches either bit. After construction followed by setModel the flags are 0x2 |
        // 0x1 = 0x3, so the text is read. With a null model both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelFamilyMember = model.getFamilyMember();
                modelDescription = model.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFamily, modelFamilyMember);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtdes, modelDescription);
        }
        // Only invalidateAll sets bit 0x2. A plain setModel gives flags 0x1, which fails this
        // test, so the watchers are not attached a second time.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFamily, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFamilyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtdes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtdesandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
