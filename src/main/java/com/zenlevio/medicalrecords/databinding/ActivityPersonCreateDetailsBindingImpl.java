/*
 * Binds a PersonModel to the person create/edit form in both directions. executeBindings copies
 * the model's text fields and gender into the EditTexts and radio buttons. The inverse listeners
 * copy edited text back through the model's setters, and radio clicks reach
 * model.onRadioGroupChanged through _internalCallbackOnClick with the localized gender string.
 * setModel and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock, so every model-to-view write happens in
 * that one method.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlevio.medicalrecords.R;

/**
 * Implements the callback Listener so that the two click callbacks built in the constructor can
 * report back, by integer id, to _internalCallbackOnClick.
 */
public class ActivityPersonCreateDetailsBindingImpl extends ActivityPersonCreateDetailsBinding implements com.zenlevio.medicalrecords.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only views of this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 22 of the 23-slot bindings array. Slots 0 to 9 hold the
        // views mapBindings finds by their binding tags instead of by id, which is why only those
        // get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.text, 11);
        sViewsWithIds.put(R.id.btnSave, 12);
        sViewsWithIds.put(R.id.imagepicker, 13);
        sViewsWithIds.put(R.id.profileLayout, 14);
        sViewsWithIds.put(R.id.PersonProfile, 15);
        sViewsWithIds.put(R.id.removeProfile, 16);
        sViewsWithIds.put(R.id.llContact, 17);
        sViewsWithIds.put(R.id.radioGroup, 18);
        sViewsWithIds.put(R.id.edtBirthDate, 19);
        sViewsWithIds.put(R.id.spinnerBloodType, 20);
        sViewsWithIds.put(R.id.spinnerBloodSign, 21);
        sViewsWithIds.put(R.id.llAddLocation, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback4;
    /**
     * mCallback4 carries source id 2 and is attached to radioFemale; mCallback3 carries id 1 and
     * goes to radioMale. Those ids are what _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback3;

    /**
     * Entry point for an inflated or existing root: mapBindings walks the view tree once and fills
     * the array that the private constructor casts from.
     */
    public ActivityPersonCreateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the slot count, the highest index used (22) plus one. Adding a view means
        // changing this count, the id table and the casts below together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPersonCreateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clearing the tags on the bound views removes the markers mapBindings used to find them,
        // so the views keep no leftover tag.
        this.edtAddress.setTag(null);
        this.edtEmail.setTag(null);
        this.edtInsNumber.setTag(null);
        this.edtInsuranceNo.setTag(null);
        this.edtName.setTag(null);
        this.edtNotes.setTag(null);
        this.edtPhoneNo.setTag(null);
        // Slot 0 is the layout root; it is kept here rather than passed to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioFemale.setTag(null);
        this.radioMale.setTag(null);
        // Tags the root with this binding so that the library can return the same binding object
        // for that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.zenlevio.medicalrecords.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zenlevio.medicalrecords.generated.callback.OnClickListener(this, 1);
        // Runs last so that every view, tag and callback is in place before the first rebind. The
        // flags become 0x2, which makes that first pass also attach the text watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already selects both the value block (mask
                // 0x3) and the listener block in executeBindings, so a pending 0x1 adds nothing.
                // mDirtyFlags starts as all ones and is guarded by this lock.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still set, that is, between a setModel or invalidateAll and
        // the next executeBindings.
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
        // Only variable id 8, the model, is known here. Any other id leaves the binding unchanged
        // and returns false, so callers can tell it was not accepted.
        if (8 == variableId) {
            setModel((com.zenlevio.medicalrecords.person.PersonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenlevio.medicalrecords.person.PersonModel Model) {
        // The field is written before the flag is set, so a rebind triggered by the flag sees the
        // new model. Bit 0x1 refreshes only the view values; the listeners attached under 0x2 stay
        // in place.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 8 changed, then queues the rebind instead
        // of running it now.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change report is handled and false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setModel that arrives while the views are
        // being updated sets fresh bits, and the next pass picks them up instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddress = null;
        // The model is read once into a local so that the whole pass works on one object even if
        // setModel runs meanwhile.
        com.zenlevio.medicalrecords.person.PersonModel model = mModel;
        java.lang.String modelEmail = null;
        java.lang.String modelPersonName = null;
        java.lang.String modelInsNo = null;
        java.lang.String modelInsNumberJavaLangObject = null;
        java.lang.String modelGender = null;
        java.lang.String modelNotes = null;
        boolean modelGenderEqualsRadioMaleGetResourcesGetStringRStringMaleJavaLangObjectNull = false;
        boolean modelGenderEqualsRadioFemaleGetResourcesGetStringRStringFemaleJavaLangObjectNull = false;
        java.lang.String modelPhoneNo = null;
        // With a null model every string stays null and insNumber stays 0. The text fields then
        // get null text, the insurance-number field shows "0", and neither radio button is
        // checked.
        int modelInsNumber = 0;

        // Mask 0x3 matches either bit: a new model (0x1) and a full invalidate (0x2) both reread
        // all values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.email
                    modelEmail = model.getEmail();
                    // read model.personName
                    modelPersonName = model.getPersonName();
                    // read model.insNo
                    modelInsNo = model.getInsNo();
                    // read model.insNumber
                    modelInsNumber = model.getInsNumber();
                    // read model.gender
                    modelGender = model.getGender();
                    // read model.notes
                    modelNotes = model.getNotes();
                    // read model.phoneNo
                    modelPhoneNo = model.getPhoneNo();
                }


                // read String.valueOf(model.insNumber)
                modelInsNumberJavaLangObject = java.lang.String.valueOf(modelInsNumber);


                // Gender is matched exactly against the localized male and female strings from
                // resources, so a stored value in another language or case checks neither button.
                // For example, a gender equal to the text of R.string.female checks only
                // radioFemale.
                if (modelGender != null) {
                    // read model.gender.equals(radioMale.getResources().getString(R.string.male))
                    modelGenderEqualsRadioMaleGetResourcesGetStringRStringMaleJavaLangObjectNull = modelGender.equals(radioMale.getResources().getString(R.string.male));

                    // read model.gender.equals(radioFemale.getResources().getString(R.string.female))
                    modelGenderEqualsRadioFemaleGetResourcesGetStringRStringFemaleJavaLangObjectNull = modelGender.equals(radioFemale.getResources().getString(R.string.female));
                }
        }
        // TextViewBindingAdapter.setText skips a view whose text already equals the new value, so
        // echoing an edit back from the model does not reset the field.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, modelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, modelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInsNumber, modelInsNumberJavaLangObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInsuranceNo, modelInsNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, modelPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNotes, modelNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNo, modelPhoneNo);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioFemale, modelGenderEqualsRadioFemaleGetResourcesGetStringRStringFemaleJavaLangObjectNull);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioMale, modelGenderEqualsRadioMaleGetResourcesGetStringRStringMaleJavaLangObjectNull);
        }
        // Watchers and click listeners are attached only on a full invalidate (0x2), normally once
        // after construction. setModel sets only 0x1 and so never adds them again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-change inverse listener is passed; with the three plain callbacks
            // null, every edit of a field ends in the matching onChange below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInsNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtInsNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtInsuranceNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtInsuranceNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneNoandroidTextAttrChanged);
            // Clicks are taken from each button rather than from the RadioGroup, and each button
            // reports its own id through its callback object.
            this.radioFemale.setOnClickListener(mCallback4);
            this.radioMale.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        // model
        com.zenlevio.medicalrecords.person.PersonModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // sourceId is the number given to each callback in the constructor: 2 for radioFemale and
        // 1 for radioMale. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // With no model the click is dropped and the model is not told, though the button
                // itself may still show as checked until the next rebind.
                if (modelJavaLangObjectNull) {


                    // Passes the same localized string that executeBindings compares the gender
                    // with.
                    model.onRadioGroupChanged(radioFemale.getResources().getString(R.string.female));
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onRadioGroupChanged(radioMale.getResources().getString(R.string.male));
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of edtAddress: it reads the current text and, if a model is set,
        // hands it to setAddress. The other inverse listeners below follow the same pattern for
        // their own field.
        @Override
        public void onChange() {
            // Inverse of model.address
            //         is model.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAddress);
            // localize variables for thread safety
            // model
            com.zenlevio.medicalrecords.person.PersonModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // A null model means the edit is simply not stored anywhere.
            if (modelJavaLangObjectNull) {




                model.setAddress(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email
            //         is model.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // model
            com.zenlevio.medicalrecords.person.PersonModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setEmail(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtInsNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Unlike the string fields, this text is turned into an int. parse falls back to the
        // model's current insNumber when the text is not a valid integer, so typing "12a" leaves a
        // stored 12 unchanged, and clearing the field keeps the old value too.
        @Override
        public void onChange() {
            // Inverse of model.insNumber
            //         is model.setInsNumber(parse(callbackArg_0, model.getInsNumber()))
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInsNumber);
            // localize variables for thread safety
            // model
            com.zenlevio.medicalrecords.person.PersonModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // The fallback is read from the model at the moment of the edit, so it is the last
                // value that parsed successfully, or whatever the model held before.
                model.setInsNumber(parse(callbackArg0, model.getInsNumber()));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtInsuranceNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.insNo
            //         is model.setInsNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtInsuranceNo);
            // localize variables for thread safety
            // model
            com.zenlevio.medicalrecords.person.PersonModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setInsNo(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.personName
            //         is model.setPersonName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // model
            com.zenlevio.medicalrecords.person.PersonModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPersonName(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.notes
            //         is model.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtNotes);
            // localize variables for thread safety
            // model
            com.zenlevio.medicalrecords.person.PersonModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNotes(((java.lang.String) (callbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPhoneNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.phoneNo
            //         is model.setPhoneNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneNo);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.zenlevio.medicalrecords.person.PersonModel model = mModel;



            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // Same steps as the other listeners, with the model fetched after the text; a null
            // model drops the edit.
            if (modelJavaLangObjectNull) {




                model.setPhoneNo(((java.lang.String) (callbackArg0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
