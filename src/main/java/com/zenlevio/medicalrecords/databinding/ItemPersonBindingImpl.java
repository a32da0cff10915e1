/*
 * Binds a person row. It shows the name, the insurance number as text and the phone number, and
 * hides the phone row when the number is empty. Three inverse listeners copy text typed into the
 * name, insurance and phone views back into the model. The insurance value is parsed back to an
 * int. Setters and invalidateAll share mDirtyFlags under the object lock. Bit 0x1 (new model)
 * redraws the values. Bit 0x2 (full pass, set at construction) also installs the three text
 * watchers.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlevio.medicalrecords.R;

public class ItemPersonBindingImpl extends ItemPersonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 are found by id and receive no bound values; slots 0 to 4 come from the
        // layout's view markers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPersonClick, 5);
        sViewsWithIds.put(R.id.imagepicker, 6);
        sViewsWithIds.put(R.id.profileLayout, 7);
        sViewsWithIds.put(R.id.PersonProfile, 8);
        sViewsWithIds.put(R.id.llPerson, 9);
        sViewsWithIds.put(R.id.personMenu, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener llPinsNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the insurance-number view's text changes; it reads the current number first so
        // it can serve as the fallback for parsing.
        @Override
        public void onChange() {
            // Inverse of Model.insNumber
            //         is Model.setInsNumber(parse(((java.lang.String) callbackArg_0), Model.insNumber))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(llPinsNumber);
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model
            com.zenlevio.medicalrecords.person.PersonModel Model = mModel;
            // Model.insNumber
            int ModelInsNumber = 0;



            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                // For example, text "42" stores 42, while text "4a" or "" stores the value read
                // just before.
                ModelInsNumber = Model.getInsNumber();
                // the current number is kept when the text is not a valid int
                Model.setInsNumber(ItemPersonBindingImpl.parse(((java.lang.String) (callbackArg_0)), ModelInsNumber));
            }
        }
    };
    /**
     * Copies the name view's text into the model, as long as a model is bound; with no model the
     * edit is dropped.
     */
    private androidx.databinding.InverseBindingListener llPnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.personName
            //         is Model.setPersonName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(llPname);
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model
            com.zenlevio.medicalrecords.person.PersonModel Model = mModel;



            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                Model.setPersonName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the phone view's text into the model; an empty string is stored as is, which hides
     * the phone row on the next pass.
     */
    private androidx.databinding.InverseBindingListener txtPhoneNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.phoneNo
            //         is Model.setPhoneNo(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPhoneNo);
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model
            com.zenlevio.medicalrecords.person.PersonModel Model = mModel;



            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                Model.setPhoneNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ItemPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must line up with the base constructor's parameter order; slot 8 is the profile
     * image, slot 1 the name and slot 4 the phone text.
     */
    private ItemPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.llPhoneNo.setTag(null);
        this.llPinsNumber.setTag(null);
        this.llPname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPhoneNo.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the views and installs all three text watchers.
        invalidateAll();
    }

    /**
     * Replacing the flags with 0x2 also reinstalls the watchers on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Only variable id 8 is accepted, the same id notified by setModel; anything else returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setModel((com.zenlevio.medicalrecords.person.PersonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises only bit 0x1, so values are redrawn but the watchers are not reinstalled.
     */
    @Override
    public void setModel(@Nullable com.zenlevio.medicalrecords.person.PersonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Model properties are not observed; edits made directly to the model show up only after
     * setModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so any setter call during this pass triggers
     * another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelInsNumberToString = 0;
        java.lang.String modelPersonName = null;
        java.lang.String modelInsNumberString = null;
        int modelPhoneNoVisibility = 0;
        boolean modelPhoneNoEmpty = false;
        com.zenlevio.medicalrecords.person.PersonModel Model = mModel;
        int modelInsNumber = 0;
        java.lang.String modelPhoneNo = null;

        // The whole read runs for bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Model != null) {
                    // read Model.insNumber
                    modelInsNumber = Model.getInsNumber();
                    // read Model.personName
                    modelPersonName = Model.getPersonName();
                    // read Model.phoneNo
                    modelPhoneNo = Model.getPhoneNo();
                }


                // With a null model, insNumber stays 0 and the insurance view shows "0", while
                // name and phone are cleared.
                modelInsNumberToString = modelInsNumber;
                // read "" + Model.insNumber
                modelInsNumberString = (modelInsNumberToString) + "";
                // read android.text.TextUtils.isEmpty(Model.phoneNo)
                modelPhoneNoEmpty = android.text.TextUtils.isEmpty(modelPhoneNo);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPhoneNoEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read android.text.TextUtils.isEmpty(Model.phoneNo) ? View.GONE : View.VISIBLE
                modelPhoneNoVisibility = ((modelPhoneNoEmpty) ? (false) : (true)) ? 0 : 8;
        }
        // Phone "" or null gives llPhoneNo 8 (GONE); any non-empty phone gives 0 (VISIBLE).
        if ((dirtyFlags & 0x3L) != 0) {

            this.llPhoneNo.setVisibility(modelPhoneNoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llPinsNumber, modelInsNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llPname, modelPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneNo, modelPhoneNo);
        }
        // Watchers are installed only for bit 0x2, which is set by the constructor and
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llPinsNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llPinsNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llPname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llPnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPhoneNoandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
