/*
 * Keeps the person-details screen in step with a PersonModel in both directions. setModel or
 * invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock, copies each model field into its text view, and hides each
 * optional row whose value is empty. Only a full invalidation (bit 0x2), such as the one the
 * constructor starts, attaches the eight inverse listeners, so text typed into a field flows back
 * through the matching model setter. With no model, every string field is bound as null, the
 * insurance number shows "0" and all six rows are hidden.
 */
package com.zenlevio.medicalrecords.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.person.PersonModel;

public class ActivityPersonDetailsBindingImpl extends ActivityPersonDetailsBinding  {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the views that have ids but no binding expression into fixed slots 15 to 24 of the
     * bindings array. Slots below 15 come from views the layout marks for binding, and slot 0 is
     * the root cast in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.imagepicker, 16);
        sViewsWithIds.put(R.id.profileLayout, 17);
        sViewsWithIds.put(R.id.PersonProfile, 18);
        sViewsWithIds.put(R.id.llBirthDate, 19);
        sViewsWithIds.put(R.id.txtBirthDate, 20);
        sViewsWithIds.put(R.id.llBloodType, 21);
        sViewsWithIds.put(R.id.txtBloodtype, 22);
        sViewsWithIds.put(R.id.txtBloodSign, 23);
        sViewsWithIds.put(R.id.llNumber, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers: write edited text back into the model
    private InverseBindingListener txtAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and stores it as the address, but only while a model
            // is bound; with no model the edit stays on screen and goes nowhere else.
            java.lang.String textString = TextViewBindingAdapter.getTextString(txtAddress);
            PersonModel model = mModel;
            if (model != null) {
                model.setAddress(textString);
            }
        }
    };
    /**
     * Same pattern as the address listener, writing to setEmail; it runs on each text change once
     * executeBindings has registered it with setTextWatcher.
     */
    private InverseBindingListener txtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(txtEmail);
            PersonModel model = mModel;
            if (model != null) {
                model.setEmail(textString);
            }
        }
    };
    /**
     * Writes the gender text straight to setGender, with no check on its value.
     */
    private InverseBindingListener txtGenderandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(txtGender);
            PersonModel model = mModel;
            if (model != null) {
                model.setGender(textString);
            }
        }
    };
    /**
     * Unlike the string fields, the number goes through parse, with the model's current value as
     * the second argument, before it reaches setInsNumber.
     */
    private InverseBindingListener txtInsNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(txtInsNumber);
            PersonModel model = mModel;
            if (model != null) {
                // falls back to the current number when the text is not a valid int
                model.setInsNumber(parse(textString, model.getInsNumber()));
            }
        }
    };
    /**
     * Writes to setInsNo, the string shown in txtInsutanceNo, which is separate from the int bound
     * to txtInsNumber.
     */
    private InverseBindingListener txtInsutanceNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(txtInsutanceNo);
            PersonModel model = mModel;
            if (model != null) {
                model.setInsNo(textString);
            }
        }
    };
    /**
     * The name has no row whose visibility depends on it, so a name edited to empty stays visible.
     */
    private InverseBindingListener txtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(txtName);
            PersonModel model = mModel;
            if (model != null) {
                model.setPersonName(textString);
            }
        }
    };
    /**
     * Writes the notes text to setNotes; if the notes become empty, the row is hidden only on the
     * next rebind.
     */
    private InverseBindingListener txtNotesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(txtNotes);
            PersonModel model = mModel;
            if (model != null) {
                model.setNotes(textString);
            }
        }
    };
    /**
     * Writes the phone text to setPhoneNo as typed, with no parsing.
     */
    private InverseBindingListener txtPhoneNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(txtPhoneNo);
            PersonModel model = mModel;
            if (model != null) {
                model.setPhoneNo(textString);
            }
        }
    };

    /**
     * mapBindings walks root and fills 25 slots (0 to 24) from the layout's markers and
     * sViewsWithIds before the private constructor receives them.
     */
    public ActivityPersonDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPersonDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so the base class watches nothing inside the model,
        // then hands each slot, cast to its view type, to the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        // Once mapped, the marker tags on the views that carry expressions are no longer needed
        // and are reset to null.
        this.llAddress.setTag(null);
        this.llEmail.setTag(null);
        this.llGender.setTag(null);
        this.llInsNo.setTag(null);
        this.llNotes.setTag(null);
        this.llPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddress.setTag(null);
        this.txtEmail.setTag(null);
        this.txtGender.setTag(null);
        this.txtInsNumber.setTag(null);
        this.txtInsutanceNo.setTag(null);
        this.txtName.setTag(null);
        this.txtNotes.setTag(null);
        this.txtPhoneNo.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first full bind, and that pass is what attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x2 alone passes the 0x3 test for texts and
                // visibility and also the 0x2 test for watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, including the all-ones starting value of the field.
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
        // Only variable id 8 is accepted; any other id leaves the model untouched and reports
        // false, so the caller knows nothing was set.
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
        // The field is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change. It re-runs texts and visibility but, without 0x2, does
            // not register the text watchers again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding for id 8 before queueing the rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never anything to
        // react to here. Changes inside the model show only after setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a setModel that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAddress = null;
        java.lang.String modelEmail = null;
        java.lang.String modelInsNo = null;
        int modelInsNumber = 0;
        java.lang.String modelInsNumberText = null;
        java.lang.String modelGender = null;
        java.lang.String modelNotes = null;
        java.lang.String modelPersonName = null;
        java.lang.String modelPhoneNo = null;
        int addressVisibility = 0;
        int emailVisibility = 0;
        int insNoVisibility = 0;
        int genderVisibility = 0;
        int notesVisibility = 0;
        int phoneVisibility = 0;
        // Reads mModel once into a local, so the whole pass uses one model even if setModel runs
        // meanwhile.
        PersonModel Model = mModel;

        // Either bit 0x1 or bit 0x2 means the values must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all strings null and modelInsNumber at 0.
                if (Model != null) {
                    // read Model.address
                    modelAddress = Model.getAddress();
                    // read Model.email
                    modelEmail = Model.getEmail();
                    // read Model.ins_no
                    modelInsNo = Model.getInsNo();
                    // read Model.ins_number
                    modelInsNumber = Model.getInsNumber();
                    // read Model.gender
                    modelGender = Model.getGender();
                    // read Model.notes
                    modelNotes = Model.getNotes();
                    // read Model.personName
                    modelPersonName = Model.getPersonName();
                    // read Model.phoneNo
                    modelPhoneNo = Model.getPhoneNo();
                }

                // TextUtils.isEmpty is true for both null and "", so a null model and a blank
                // field both count as absent.
                boolean hasAddress = !TextUtils.isEmpty(modelAddress);
                boolean hasEmail = !TextUtils.isEmpty(modelEmail);
                boolean hasInsNo = !TextUtils.isEmpty(modelInsNo);
                // read String.valueOf(Model.ins_number)
                modelInsNumberText = java.lang.String.valueOf(modelInsNumber);
                boolean hasGender = !TextUtils.isEmpty(modelGender);
                boolean hasNotes = !TextUtils.isEmpty(modelNotes);
                boolean hasPhoneNo = !TextUtils.isEmpty(modelPhoneNo);
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasAddress ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasEmail ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasInsNo ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasGender ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasNotes ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasPhoneNo ? 0x20L : 0x10L;
            }

                // empty fields hide their row
                addressVisibility = hasAddress ? View.VISIBLE : View.GONE;
                // Example: gender "F" gives VISIBLE; gender "" gives GONE, which also takes the
                // row out of the layout's spacing.
                genderVisibility = hasGender ? View.VISIBLE : View.GONE;
                emailVisibility = hasEmail ? View.VISIBLE : View.GONE;
                insNoVisibility = hasInsNo ? View.VISIBLE : View.GONE;
                phoneVisibility = hasPhoneNo ? View.VISIBLE : View.GONE;
                notesVisibility = hasNotes ? View.VISIBLE : View.GONE;
        }
        // Applies the values in the same 0x3 case; name and insurance number get text but have no
        // row to hide.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llAddress.setVisibility(addressVisibility);
            this.llEmail.setVisibility(emailVisibility);
            this.llGender.setVisibility(genderVisibility);
            this.llInsNo.setVisibility(insNoVisibility);
            this.llNotes.setVisibility(notesVisibility);
            this.llPhone.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(this.txtAddress, modelAddress);
            TextViewBindingAdapter.setText(this.txtEmail, modelEmail);
            TextViewBindingAdapter.setText(this.txtGender, modelGender);
            // For a null model this shows "0", because modelInsNumber stays 0 and String.valueOf
            // turns it into text.
            TextViewBindingAdapter.setText(this.txtInsNumber, modelInsNumberText);
            TextViewBindingAdapter.setText(this.txtInsutanceNo, modelInsNo);
            TextViewBindingAdapter.setText(this.txtName, modelPersonName);
            TextViewBindingAdapter.setText(this.txtNotes, modelNotes);
            TextViewBindingAdapter.setText(this.txtPhoneNo, modelPhoneNo);
        }
        // Only a full invalidation, such as the constructor's, registers the watchers. A later
        // setModel keeps the existing ones, which read mModel when a change happens and so follow
        // the new model.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtGenderandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtInsNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtInsNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtInsutanceNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtInsutanceNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPhoneNoandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
