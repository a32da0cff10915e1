/*
 * Implements ActivityChatBloodPressureBinding: it gathers the layout's views into one array, hands
 * the named ones to the base class and keeps two further views privately. Pending work lives in
 * mDirtyFlags, with setModel setting bit 0x1 and invalidateAll setting bit 0x2. Each requestRebind
 * leads to executeBindings, which copies personName and gender from the model into mboundView1 and
 * txtGender. Gender is two-way: a text watcher installed on a full rebind calls the inverse
 * listener, which writes edited text back through setGender. Every read and write of the flags is
 * synchronized on the binding object.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.person.PersonModel;

public class ActivityChatBloodPressureBindingImpl extends ActivityChatBloodPressureBinding  {

    /**
     * Null because the layout is mapped without included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings fills; slots 0, 1 and 2 are missing,
     * and those are the views the constructor reads from those indexes and clears the tags of.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.text, 5);
        sViewsWithIds.put(R.id.llView, 6);
        sViewsWithIds.put(R.id.llArrow, 7);
        sViewsWithIds.put(R.id.llPersonData, 8);
        sViewsWithIds.put(R.id.llBirthDate, 9);
        sViewsWithIds.put(R.id.txtBirthdate, 10);
        sViewsWithIds.put(R.id.llGender, 11);
        sViewsWithIds.put(R.id.llDate, 12);
        sViewsWithIds.put(R.id.txtDate, 13);
        sViewsWithIds.put(R.id.cardAll, 14);
        sViewsWithIds.put(R.id.rbAll, 15);
        sViewsWithIds.put(R.id.txtAll, 16);
        sViewsWithIds.put(R.id.cardCustom, 17);
        sViewsWithIds.put(R.id.rbCustom, 18);
        sViewsWithIds.put(R.id.txtCustom, 19);
        sViewsWithIds.put(R.id.llCustomDate, 20);
        sViewsWithIds.put(R.id.cardFromDate, 21);
        sViewsWithIds.put(R.id.txtFromDate, 22);
        sViewsWithIds.put(R.id.cardToDate, 23);
        sViewsWithIds.put(R.id.txtToDate, 24);
        sViewsWithIds.put(R.id.chart, 25);
    }
    /**
     * Root LinearLayout from slot 0; it has no public field, and only its tag is touched here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Gets model.personName in executeBindings; kept privately because the base class has no field
     * for it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // writes edits of txtGender back into model.gender
    private InverseBindingListener txtGenderandroidTextAttrChanged = new InverseBindingListener() {
        // Called when txtGender's text changes via the watcher executeBindings installs; it reads
        // the current text as a String and stores it on the model bound at that moment.
        @Override
        public void onChange() {
            String gender = TextViewBindingAdapter.getTextString(txtGender);
            PersonModel model = mModel;
            // Without a bound model the edit is discarded, and nothing holds it for a later
            // setModel.
            if (model != null) {
                model.setGender(gender);
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and returns 26 slots, indexes 0 to 25, filled using
     * sViewsWithIds.
     */
    public ActivityChatBloodPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityChatBloodPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked, consistent with
        // onFieldChange always returning false; each cast has to match the view type at its slot
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.github.mikephil.charting.charts.BarChart) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            );
        // Tags on the bound views are cleared after mapping; setRootTag then records this binding
        // on the root so DataBindingUtil.getBinding can return it for that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtGender.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which sets the text and attaches the gender watcher; it
        // also overwrites the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it, so a pending 0x1 is absorbed into the full rebind; 0x2
     * alone still passes the 0x3 test in executeBindings, so both texts refresh as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll until the next executeBindings clears the flags.
     */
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
     * Id 8 matches the id setModel passes to notifyPropertyChanged; other ids return false, and a
     * value that is not a PersonModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setModel((PersonModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x1, notifying listeners and requesting a rebind, so the
     * resulting pass sees the new model. Example: from flags 0 this leaves 0x1; 0x1 & 0x3
     * refreshes both texts, while 0x1 & 0x2 is 0, so the watcher is not reinstalled.
     */
    public void setModel(@Nullable PersonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change is ever handled here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setModel arriving mid-pass sets a
            // new bit and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGender = null;
        java.lang.String modelPersonName = null;
        // Reads mModel once, so both getters below see the same model even if setModel swaps it
        // meanwhile.
        com.zenlevio.medicalrecords.person.PersonModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and both text views are then given null
                // text.
                if (model != null) {
                    // read model.gender
                    modelGender = model.getGender();
                    // read model.personName
                    modelPersonName = model.getPersonName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGender, modelGender);
        }
        // The watcher is attached only on a full rebind, such as the one at construction; a model
        // change alone keeps the installed watcher, whose listener reads mModel on each edit.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtGenderandroidTextAttrChanged);
        }
    }
    // dirty flag: 0x1L model changed, 0x2L rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
