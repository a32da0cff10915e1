/*
 * Binds a CommonDPmodel to six EditText fields of a details form in both directions.
 * executeBindings copies the model's specialization, address, email, mobile, name and phone into
 * the fields. Six InverseBindingListener objects, attached as text watchers, push each edit back
 * through the matching setter. A single mDirtyFlags word, guarded by synchronized(this), records
 * what changed: bit 0x1 for a new model and bit 0x2 for a full refresh. executeBindings snapshots
 * and clears that word before any view work, and the constructor ends with invalidateAll so the
 * first pass both fills the fields and attaches the watchers.
 */
package com.zenlevio.medicalrecords.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.doctorplace.CommonDPmodel;

/**
 * Concrete binding: its super constructor receives the views found by mapBindings, and this class
 * adds the root layout, the listeners and the dirty-flag logic.
 */
public class ActivityDpcreateDetailsBindingImpl extends ActivityDpcreateDetailsBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that the constructor reads. For example,
     * R.id.Image is put at 12, and bindings[12] is passed to the super constructor as an
     * ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are not listed. The constructor takes slot 0 as the root LinearLayout and
        // slots 1 to 6 as the six EditTexts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.llText, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
        sViewsWithIds.put(R.id.imagepicker, 10);
        sViewsWithIds.put(R.id.profileLayout, 11);
        sViewsWithIds.put(R.id.Image, 12);
        sViewsWithIds.put(R.id.PersonProfile, 13);
        sViewsWithIds.put(R.id.removeProfile, 14);
        sViewsWithIds.put(R.id.nametxt, 15);
        sViewsWithIds.put(R.id.cardname, 16);
        sViewsWithIds.put(R.id.llContact, 17);
        sViewsWithIds.put(R.id.llSpecialization, 18);
        sViewsWithIds.put(R.id.Spacializationtxt, 19);
        sViewsWithIds.put(R.id.cardSpecialization, 20);
        sViewsWithIds.put(R.id.addresstxt, 21);
        sViewsWithIds.put(R.id.cardAddress, 22);
        sViewsWithIds.put(R.id.llAddLocation, 23);
        sViewsWithIds.put(R.id.phonetxt, 24);
        sViewsWithIds.put(R.id.cardPhone, 25);
        sViewsWithIds.put(R.id.mobiletxt, 26);
        sViewsWithIds.put(R.id.cardmobile, 27);
        sViewsWithIds.put(R.id.emailtxt, 28);
        sViewsWithIds.put(R.id.cardemail, 29);
    }
    /**
     * Root view of the layout, taken from bindings[0] in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener SpacializationetxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the specialization EditText's text changes and copies the current text into
        // the model with setSpecialization. mDpModel is read once into a local, so a concurrent
        // setDpModel cannot swap the model between the null check and the call. If no model is
        // set, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of dpModel.specialization
            //         is dpModel.setSpecialization((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(Spacializationetxt);
            // localize variables for thread safety
            // dpModel != null
            boolean dpModelJavaLangObjectNull = false;
            // dpModel
            CommonDPmodel dpModel = mDpModel;

            dpModelJavaLangObjectNull = (dpModel) != (null);
            if (dpModelJavaLangObjectNull) {

                dpModel.setSpecialization(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the address field: the text of addressetxt goes to setAddress, and nothing
     * is written while mDpModel is null.
     */
    private androidx.databinding.InverseBindingListener addressetxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dpModel.address
            //         is dpModel.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(addressetxt);
            // localize variables for thread safety
            // dpModel != null
            boolean dpModelJavaLangObjectNull = false;
            // dpModel
            CommonDPmodel dpModel = mDpModel;

            dpModelJavaLangObjectNull = (dpModel) != (null);
            if (dpModelJavaLangObjectNull) {

                dpModel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Email counterpart: the text of emailetxt is passed to setEmail on the model read at call
     * time, and skipped when that model is null.
     */
    private androidx.databinding.InverseBindingListener emailetxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dpModel.email
            //         is dpModel.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailetxt);
            // localize variables for thread safety
            // dpModel != null
            boolean dpModelJavaLangObjectNull = false;
            // dpModel
            CommonDPmodel dpModel = mDpModel;

            dpModelJavaLangObjectNull = (dpModel) != (null);
            if (dpModelJavaLangObjectNull) {

                dpModel.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Mobile counterpart: the text of mobileetxt is passed to setMobile, and skipped when no model
     * is set.
     */
    private androidx.databinding.InverseBindingListener mobileetxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dpModel.mobile
            //         is dpModel.setMobile((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileetxt);
            // localize variables for thread safety
            // dpModel != null
            boolean dpModelJavaLangObjectNull = false;
            // dpModel
            CommonDPmodel dpModel = mDpModel;

            dpModelJavaLangObjectNull = (dpModel) != (null);
            if (dpModelJavaLangObjectNull) {

                dpModel.setMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Name counterpart: the text of nameetxt is passed to setName, and skipped when no model is
     * set.
     */
    private androidx.databinding.InverseBindingListener nameetxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dpModel.name
            //         is dpModel.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameetxt);
            // localize variables for thread safety
            // dpModel != null
            boolean dpModelJavaLangObjectNull = false;
            // dpModel
            CommonDPmodel dpModel = mDpModel;

            dpModelJavaLangObjectNull = (dpModel) != (null);
            if (dpModelJavaLangObjectNull) {

                dpModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Phone counterpart: the text of phoneetxt is passed to setPhone, and skipped when no model is
     * set.
     */
    private androidx.databinding.InverseBindingListener phoneetxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of dpModel.phone
            //         is dpModel.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneetxt);
            // localize variables for thread safety
            // dpModel != null
            boolean dpModelJavaLangObjectNull = false;
            // dpModel
            CommonDPmodel dpModel = mDpModel;

            dpModelJavaLangObjectNull = (dpModel) != (null);
            if (dpModelJavaLangObjectNull) {

                dpModel.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the view tree and fills an array of 30 slots, indexes 0 to 29. This
     * matches the largest index, 29, put in sViewsWithIds.
     */
    public ActivityDpcreateDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Zero is passed as the local field count because no observable field of the model is tracked,
     * which is why onFieldChange has no cases.
     */
    private ActivityDpcreateDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Resets the tags of the six EditTexts and the root to null once mapBindings has placed
        // those views in the array.
        this.Spacializationetxt.setTag(null);
        this.addressetxt.setTag(null);
        this.emailetxt.setTag(null);
        this.mobileetxt.setTag(null);
        this.nameetxt.setTag(null);
        this.phoneetxt.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings. Without it the fields
        // would stay empty and no text watcher would forward edits to the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit, or the all-ones starting value,
                // is replaced. Nothing is lost, because 0x2 alone already passes the 0x3 test that
                // refreshes the texts.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, 0x1 or 0x2, means executeBindings has not yet applied a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id that setDpModel passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false, so the caller knows the variable was not
        // accepted.
        if (6 == variableId) {
            setDpModel((CommonDPmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDpModel(@Nullable CommonDPmodel DpModel) {
        // The field is written outside the lock; only the flag update is synchronized. The
        // listeners and executeBindings each read mDpModel once into a local.
        this.mDpModel = DpModel;
        synchronized(this) {
            // Sets only the model bit, so the next pass refreshes the six texts but does not
            // reattach the text watchers, which depend on bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the dpModel variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is no case to handle; returning false reports
        // that nothing needs rebinding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setDpModel arriving during this pass
            // then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String dpModelSpecialization = null;
        // All six values stay null when mDpModel is null, so every field is then given null text.
        java.lang.String dpModelPhone = null;
        java.lang.String dpModelEmail = null;
        java.lang.String dpModelMobile = null;
        java.lang.String dpModelName = null;
        java.lang.String dpModelAddress = null;
        // localize variables for thread safety
        // dpModel
        CommonDPmodel dpModel = mDpModel;

        // 0x3 covers both bits. After setDpModel the flags are 0x1, and 0x1 & 0x3 = 0x1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Either case re-reads the model.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dpModel != null) {
                    // read dpModel.specialization
                    dpModelSpecialization = dpModel.getSpecialization();
                    // read dpModel.phone
                    dpModelPhone = dpModel.getPhone();
                    // read dpModel.email
                    dpModelEmail = dpModel.getEmail();
                    // read dpModel.mobile
                    dpModelMobile = dpModel.getMobile();
                    // read dpModel.name
                    dpModelName = dpModel.getName();
                    // read dpModel.address
                    dpModelAddress = dpModel.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a field untouched when its current text
            // already matches the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Spacializationetxt, dpModelSpecialization);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressetxt, dpModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailetxt, dpModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileetxt, dpModelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameetxt, dpModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneetxt, dpModelPhone);
        }
        // Only a full refresh attaches the watchers. After invalidateAll the flags are 0x2, and
        // 0x2 & 0x2 is non-zero. A pass triggered by setDpModel alone has 0x1 & 0x2 = 0, so the
        // watchers are not added again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each call passes null for the before, on and after callbacks and supplies only the
            // inverse listener. That listener runs on each text change and forwards the text to
            // the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.Spacializationetxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, SpacializationetxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressetxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressetxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailetxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailetxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileetxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileetxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameetxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameetxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneetxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneetxtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dpModel
        flag 1 (0x2L): null
    flag mapping end*/
}
