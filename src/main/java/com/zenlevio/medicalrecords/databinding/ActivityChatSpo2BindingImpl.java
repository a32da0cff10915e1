/*
 * Connects the activity_chat_spo2 view tree to the base class's fields and keeps a name TextView
 * and txtGender in step with a PersonModel. setModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then copies the name and gender into the two views. On the listener bit it also attaches a text
 * watcher to txtGender, so edits there flow back through txtGenderandroidTextAttrChanged into
 * model.setGender.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public class ActivityChatSpo2BindingImpl extends ActivityChatSpo2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slots 0, 1 and 2 are left out here,
        // and those are the views whose tags the constructor clears.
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityChatSpo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into a 26-slot array; the size must exceed the highest slot used,
        // which is 25 for chart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityChatSpo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; for example, txtGender is
        // read from slot 2 while txtFromDate is read from slot 22. Zero local fields matches the
        // empty onFieldChange.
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
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find these views are reset to null once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtGender.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings pass sees flags set and both fills the text and
        // attaches the gender watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Text still rebinds because
                // 0x2 passes the 0x3 test: 0x2 & 0x3 = 0x2, which is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, e.g. 0x1 right after setModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id this binding uses for model; any other id returns false and changes nothing.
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
        this.mModel = Model;
        synchronized(this) {
            // Only the flag update is locked; mModel is written just before, outside the lock.
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 8 to listeners, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel call made during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGender = null;
        java.lang.String modelPersonName = null;
        com.zenlevio.medicalrecords.person.PersonModel model = mModel;

        // Either bit 0x1 (model) or 0x2 (invalidate) triggers a read; with a null model both
        // strings stay null and the two views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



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
        // Only the 0x2 bit, set by invalidateAll, attaches the watcher; setModel alone (0x1)
        // leaves the existing watcher in place.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtGenderandroidTextAttrChanged);
        }
    }
    /**
     * Reads txtGender's current text and writes it to the model at that moment; if mModel is null
     * the edit is dropped.
     */
    private androidx.databinding.InverseBindingListener txtGenderandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.gender
            //         is model.setGender((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtGender);
            // localize variables for thread safety
            // model
            com.zenlevio.medicalrecords.person.PersonModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                // This write does not set mDirtyFlags, so the view is not rebound from it.
                model.setGender(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): inverse binding listeners
    flag mapping end*/
}
