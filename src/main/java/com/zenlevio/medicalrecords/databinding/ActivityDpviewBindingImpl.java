/*
 * Binds one CommonDPmodel to the detail screen. executeBindings copies the name, specialization,
 * phone, mobile, email and address into text views and hides every row except the name when its
 * value is empty. Six inverse listeners copy user edits back into the same model. Control runs
 * through mDirtyFlags: setDpModel and invalidateAll set bits under the instance lock and ask for a
 * rebind, and executeBindings takes and clears those bits before it touches any view. The text
 * watchers that drive the inverse listeners are installed only on a full invalidation, which the
 * constructor triggers once. With zero local fields nothing in the model is observed, so a model
 * changed in place is shown again only after setDpModel or invalidateAll.
 */
package com.zenlevio.medicalrecords.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.doctorplace.CommonDPmodel;

public class ActivityDpviewBindingImpl extends ActivityDpviewBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id but no binding expression to its slot in the bindings array.
     * These take slots 12 to 23, after the tagged, bound views at slots 0 to 11, which gives the
     * array size of 24 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.llText, 13);
        sViewsWithIds.put(R.id.imagepicker, 14);
        sViewsWithIds.put(R.id.profileLayout, 15);
        sViewsWithIds.put(R.id.Image, 16);
        sViewsWithIds.put(R.id.PersonProfile, 17);
        sViewsWithIds.put(R.id.llCard, 18);
        sViewsWithIds.put(R.id.Spacializationtxt, 19);
        sViewsWithIds.put(R.id.addresstxt, 20);
        sViewsWithIds.put(R.id.phonetxt, 21);
        sViewsWithIds.put(R.id.mobiletxt, 22);
        sViewsWithIds.put(R.id.emailtxt, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameetxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to dpModel.name
            String text = TextViewBindingAdapter.getTextString(nameetxt);
            // The model is read when the edit happens, so the text goes to whichever model is
            // bound at that moment; with no model bound the edit is dropped.
            CommonDPmodel dpModel = mDpModel;
            if (dpModel != null) {
                dpModel.setName(text);
            }
        }
    };
    /**
     * Same pattern as the name listener, applied to the address field.
     */
    private InverseBindingListener txtAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to dpModel.address
            String text = TextViewBindingAdapter.getTextString(txtAddress);
            CommonDPmodel dpModel = mDpModel;
            if (dpModel != null) {
                dpModel.setAddress(text);
            }
        }
    };
    private InverseBindingListener txtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to dpModel.email
            String text = TextViewBindingAdapter.getTextString(txtEmail);
            CommonDPmodel dpModel = mDpModel;
            if (dpModel != null) {
                dpModel.setEmail(text);
            }
        }
    };
    private InverseBindingListener txtMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to dpModel.mobile
            String text = TextViewBindingAdapter.getTextString(txtMobile);
            CommonDPmodel dpModel = mDpModel;
            if (dpModel != null) {
                dpModel.setMobile(text);
            }
        }
    };
    private InverseBindingListener txtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to dpModel.phone
            String text = TextViewBindingAdapter.getTextString(txtPhone);
            CommonDPmodel dpModel = mDpModel;
            if (dpModel != null) {
                dpModel.setPhone(text);
            }
        }
    };
    private InverseBindingListener txtSpecilizationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to dpModel.specialization
            String text = TextViewBindingAdapter.getTextString(txtSpecilization);
            CommonDPmodel dpModel = mDpModel;
            if (dpModel != null) {
                dpModel.setSpecialization(text);
            }
        }
    };

    public ActivityDpviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills all 24 slots: tagged views by their
        // binding tag, and id-only views by the slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDpviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable object is ever registered, which is why
        // onFieldChange has nothing to react to. Each cast must match the view type at that slot
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // mapBindings found these views through their tags; clearing the tags afterwards leaves
        // getTag() null for app code.
        this.llAddress.setTag(null);
        this.llEmail.setTag(null);
        this.llMobile.setTag(null);
        this.llPhoneNo.setTag(null);
        this.llSpecilization.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameetxt.setTag(null);
        this.txtAddress.setTag(null);
        this.txtEmail.setTag(null);
        this.txtMobile.setTag(null);
        this.txtPhone.setTag(null);
        this.txtSpecilization.setTag(null);
        // Records this binding on the root view so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value with just the full-rebind bit, so the first pass
        // both fills the views and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit: it passes the 0x3 test for values and is the only
                // bit that installs the text watchers. Assigning instead of OR-ing drops other
                // pending bits, which the full pass covers anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setDpModel, invalidateAll and executeBindings use, so it
        // sees their latest writes.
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
        // 6 is the variable id for dpModel, the same id passed to notifyPropertyChanged below. Any
        // other id returns false. A value with id 6 that is not a CommonDPmodel throws
        // ClassCastException.
        if (6 == variableId) {
            setDpModel((com.zenlevio.medicalrecords.doctorplace.CommonDPmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDpModel(@Nullable com.zenlevio.medicalrecords.doctorplace.CommonDPmodel DpModel) {
        this.mDpModel = DpModel;
        synchronized(this) {
            // Sets only the model bit 0x1, so the next pass refreshes texts and visibility but
            // does not install the text watchers again.
            mDirtyFlags |= 0x1L;
        }
        // Null is allowed here; on the next pass it clears every text view and hides every
        // optional row.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields registered, no observed change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A setDpModel that lands after
        // this step sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so a concurrent setDpModel cannot swap the model partway through this pass.
        CommonDPmodel dpModel = mDpModel;
        String dpModelSpecialization = null;
        String dpModelPhone = null;
        String dpModelEmail = null;
        String dpModelMobile = null;
        String dpModelName = null;
        String dpModelAddress = null;
        int dpModelSpecializationVisibility = 0;
        int dpModelPhoneVisibility = 0;
        int dpModelEmailVisibility = 0;
        int dpModelMobileVisibility = 0;
        int dpModelAddressVisibility = 0;

        // Either bit, a new model or a full rebind, means all six values must be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all six strings stay null. TextUtils.isEmpty treats null as
                // empty, so every optional row ends up GONE.
                if (dpModel != null) {
                    dpModelSpecialization = dpModel.getSpecialization();
                    dpModelPhone = dpModel.getPhone();
                    dpModelEmail = dpModel.getEmail();
                    dpModelMobile = dpModel.getMobile();
                    dpModelName = dpModel.getName();
                    dpModelAddress = dpModel.getAddress();
                }

                boolean dpModelSpecializationNotEmpty = !TextUtils.isEmpty(dpModelSpecialization);
                boolean dpModelPhoneNotEmpty = !TextUtils.isEmpty(dpModelPhone);
                boolean dpModelEmailNotEmpty = !TextUtils.isEmpty(dpModelEmail);
                boolean dpModelMobileNotEmpty = !TextUtils.isEmpty(dpModelMobile);
                boolean dpModelAddressNotEmpty = !TextUtils.isEmpty(dpModelAddress);
            // Each branch records the emptiness result as a bit pair in the local flag copy,
            // following the flag mapping below. For example, a phone of "" sets 0x40 and a phone
            // of "12345" sets 0x80.
            if((dirtyFlags & 0x3L) != 0) {
                if(dpModelSpecializationNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dpModelPhoneNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dpModelEmailNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dpModelMobileNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dpModelAddressNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // a row is only shown when its value is not empty
                dpModelSpecializationVisibility = ((dpModelSpecializationNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // GONE rather than INVISIBLE, so a hidden row takes no space in the layout. A
                // phone of "" makes llPhoneNo GONE, and "12345" makes it VISIBLE.
                dpModelPhoneVisibility = ((dpModelPhoneNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dpModelEmailVisibility = ((dpModelEmailNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dpModelMobileVisibility = ((dpModelMobileNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dpModelAddressVisibility = ((dpModelAddressNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when one of the 0x3 bits is set. The name has no row of its own
        // to hide and is always written, even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llAddress.setVisibility(dpModelAddressVisibility);
            this.llEmail.setVisibility(dpModelEmailVisibility);
            this.llMobile.setVisibility(dpModelMobileVisibility);
            this.llPhoneNo.setVisibility(dpModelPhoneVisibility);
            this.llSpecilization.setVisibility(dpModelSpecializationVisibility);
            // The adapter skips the write when the displayed text already matches. Text an inverse
            // listener has just copied into the model therefore does not reset the cursor or start
            // a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameetxt, dpModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, dpModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, dpModelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobile, dpModelMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, dpModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSpecilization, dpModelSpecialization);
        }
        // Watchers are attached only on the full-rebind bit, not on each model change. Each
        // watcher calls its inverse listener after every text change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameetxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameetxtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtSpecilization, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtSpecilizationandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dpModel
        flag 1 (0x2L): null
        flag 2 (0x4L): dpModel.mobile empty
        flag 3 (0x8L): dpModel.mobile not empty
        flag 4 (0x10L): dpModel.specialization empty
        flag 5 (0x20L): dpModel.specialization not empty
        flag 6 (0x40L): dpModel.phone empty
        flag 7 (0x80L): dpModel.phone not empty
        flag 8 (0x100L): dpModel.address empty
        flag 9 (0x200L): dpModel.address not empty
        flag 10 (0x400L): dpModel.email empty
        flag 11 (0x800L): dpModel.email not empty
    flag mapping end*/
}
