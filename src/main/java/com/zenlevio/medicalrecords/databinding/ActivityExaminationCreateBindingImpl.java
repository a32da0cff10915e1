/*
 * Binds an ExaminationCombine model to the examination-creation screen in both directions:
 * executeBindings copies the doctor and place names, plus the date, measurements, units and notes
 * of the nested ExaminationModel, into text views, and inverse listeners write user edits back
 * into the model. A long dirty-flag word records what needs rebinding: setModel sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings takes and clears the word under a lock before
 * acting. Text is pushed whenever either bit is set. The text watchers that fire the inverse
 * listeners are attached only on a full invalidation, which the constructor requests once.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenlevio.medicalrecords.R;
import com.zenlevio.medicalrecords.examination.ExaminationCombine;
import com.zenlevio.medicalrecords.examination.ExaminationModel;

public class ActivityExaminationCreateBindingImpl extends ActivityExaminationCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists views that carry no binding expression but still back superclass fields. Their
        // slots run from 11 to 32, after the bound views in slots 0–10, so mapBindings can fill a
        // single 33-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.text, 12);
        sViewsWithIds.put(R.id.btnSave, 13);
        sViewsWithIds.put(R.id.addAllPhoto, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.rvImages, 16);
        sViewsWithIds.put(R.id.cardname, 17);
        sViewsWithIds.put(R.id.llTemperatureUnit, 18);
        sViewsWithIds.put(R.id.llWeightUnit, 19);
        sViewsWithIds.put(R.id.llHeightUnit, 20);
        sViewsWithIds.put(R.id.edtSymptoms, 21);
        sViewsWithIds.put(R.id.addSymptoms, 22);
        sViewsWithIds.put(R.id.Symptoms_text, 23);
        sViewsWithIds.put(R.id.SymptomsAdd, 24);
        sViewsWithIds.put(R.id.rvSymptoms, 25);
        sViewsWithIds.put(R.id.diagnosis_text, 26);
        sViewsWithIds.put(R.id.DiagnosisAdd, 27);
        sViewsWithIds.put(R.id.rvDiagnosis, 28);
        sViewsWithIds.put(R.id.edtDiagnosis, 29);
        sViewsWithIds.put(R.id.addDiagnosis, 30);
        sViewsWithIds.put(R.id.Doctor, 31);
        sViewsWithIds.put(R.id.Place, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener DoctorNameandroidTextAttrChanged = new InverseBindingListener() {
        // Fires through the text watcher installed in executeBindings. It reads mModel at that
        // moment, so it follows whichever model is current without being rewired.
        @Override
        public void onChange() {
            // writes the text of DoctorName back to model.doctorName
            String text = TextViewBindingAdapter.getTextString(DoctorName);
            ExaminationCombine model = mModel;
            // With no model the typed text is dropped, and nothing holds it to apply later.
            if (model != null) {
                model.setDoctorName(text);
            }
        }
    };
    private InverseBindingListener PlaceNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of PlaceName back to model.placeName
            String text = TextViewBindingAdapter.getTextString(PlaceName);
            ExaminationCombine model = mModel;
            if (model != null) {
                model.setPlaceName(text);
            }
        }
    };
    /**
     * Each listener that writes into the nested model checks both levels. If getExaminationModel
     * returns null, the edit is discarded the same way as with a null model.
     */
    private InverseBindingListener edtHeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of edtHeight back to model.examinationModel.heightString
            String text = TextViewBindingAdapter.getTextString(edtHeight);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel modelExaminationModel = model.getExaminationModel();
                if (modelExaminationModel != null) {
                    modelExaminationModel.setHeightString(text);
                }
            }
        }
    };
    private InverseBindingListener edtNotesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of edtNotes back to model.examinationModel.notes
            String text = TextViewBindingAdapter.getTextString(edtNotes);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel modelExaminationModel = model.getExaminationModel();
                if (modelExaminationModel != null) {
                    modelExaminationModel.setNotes(text);
                }
            }
        }
    };
    private InverseBindingListener edtTemperatureandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of edtTemperature back to model.examinationModel.tempString
            String text = TextViewBindingAdapter.getTextString(edtTemperature);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel modelExaminationModel = model.getExaminationModel();
                if (modelExaminationModel != null) {
                    modelExaminationModel.setTempString(text);
                }
            }
        }
    };
    private InverseBindingListener edtWeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of edtWeight back to model.examinationModel.weightString
            String text = TextViewBindingAdapter.getTextString(edtWeight);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel modelExaminationModel = model.getExaminationModel();
                if (modelExaminationModel != null) {
                    modelExaminationModel.setWeightString(text);
                }
            }
        }
    };
    /**
     * The unit views are watched like the edit fields, so any text change on them, whether typed
     * or set in code, is copied into the matching unit property.
     */
    private InverseBindingListener llHeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of llHeight back to model.examinationModel.heightUnit
            String text = TextViewBindingAdapter.getTextString(llHeight);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel modelExaminationModel = model.getExaminationModel();
                if (modelExaminationModel != null) {
                    modelExaminationModel.setHeightUnit(text);
                }
            }
        }
    };
    private InverseBindingListener llTempandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of llTemp back to model.examinationModel.temperatureUnit
            String text = TextViewBindingAdapter.getTextString(llTemp);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel modelExaminationModel = model.getExaminationModel();
                if (modelExaminationModel != null) {
                    modelExaminationModel.setTemperatureUnit(text);
                }
            }
        }
    };
    private InverseBindingListener llWeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of llWeight back to model.examinationModel.weightUnit
            String text = TextViewBindingAdapter.getTextString(llWeight);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel modelExaminationModel = model.getExaminationModel();
                if (modelExaminationModel != null) {
                    modelExaminationModel.setWeightUnit(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and returns 33 slots, filled from layout tags for bound
     * views and from sViewsWithIds for the others.
     */
    public ActivityExaminationCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityExaminationCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of the abstract base constructor, or
        // a field gets the wrong view or a failed cast. The 0 means no observed fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.view.View) bindings[15]
            );
        // Clears the layout tags that mapBindings used to find these bound views.
        this.DoctorName.setTag(null);
        this.PlaceName.setTag(null);
        this.edtDate.setTag(null);
        this.edtHeight.setTag(null);
        this.edtNotes.setTag(null);
        this.edtTemperature.setTag(null);
        this.edtWeight.setTag(null);
        this.llHeight.setTag(null);
        this.llTemp.setTag(null);
        this.llWeight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first binding pass both pushes text and installs
        // the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR replaces any pending model bit. No text update is lost,
        // because 0x2 also falls inside the 0x3 text mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a rebind is still pending. It stays nonzero from construction
            // until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, the same id setModel reports through notifyPropertyChanged. Any
        // other id leaves the binding untouched and returns false.
        if (8 == variableId) {
            setModel((com.zenlevio.medicalrecords.examination.ExaminationCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenlevio.medicalrecords.examination.ExaminationCombine Model) {
        // The reference is stored outside the lock, and only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings instead of updating the views immediately, so several changes
        // in a row can share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made directly on the model object reach
        // the views only after setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setModel that arrives during this
        // pass sets a fresh bit and triggers another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDoctorName = null;
        java.lang.String modelWeightUnit = null;
        java.lang.String modelWeightString = null;
        // The model is read once, so a setModel or listener running mid-pass cannot mix values
        // from two models.
        com.zenlevio.medicalrecords.examination.ExaminationCombine model = mModel;
        java.lang.String modelPlaceName = null;
        ExaminationModel modelExaminationModel = null;
        java.lang.String modelDate = null;
        java.lang.String modelHeightString = null;
        java.lang.String modelNotes = null;
        java.lang.String modelTemperatureUnit = null;
        java.lang.String modelHeightUnit = null;
        java.lang.String modelTempString = null;

        // The 0x3 mask matches either the model bit or the invalidate bit. After setModel alone,
        // the flags are 0x1: 0x1 & 0x3 is nonzero, so text is refreshed, but 0x1 & 0x2 is zero, so
        // the watchers are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model or a null examinationModel leaves the matching strings null, and
                // those nulls are still handed to the views below.
                if (model != null) {
                    // read model.examinationModel
                    modelExaminationModel = model.getExaminationModel();
                    // read model.doctorName
                    modelDoctorName = model.getDoctorName();
                    // read model.placeName
                    modelPlaceName = model.getPlaceName();
                }
                if (modelExaminationModel != null) {
                    // read model.examinationModel.weightUnit
                    modelWeightUnit = modelExaminationModel.getWeightUnit();
                    // read model.examinationModel.weightString
                    modelWeightString = modelExaminationModel.getWeightString();
                    // read model.examinationModel.tempString
                    modelTempString = modelExaminationModel.getTempString();
                    // read model.examinationModel.notes
                    modelNotes = modelExaminationModel.getNotes();
                    // read model.examinationModel.heightString
                    modelHeightString = modelExaminationModel.getHeightString();
                    // read model.examinationModel.heightUnit
                    modelHeightUnit = modelExaminationModel.getHeightUnit();
                    // read model.examinationModel.date
                    modelDate = modelExaminationModel.getDate();
                    // read model.examinationModel.temperatureUnit
                    modelTemperatureUnit = modelExaminationModel.getTemperatureUnit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same adapter's watchers write back into the model. This adapter's setText leaves
            // a view alone when its text already matches, so a push does not bounce straight back
            // through the listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DoctorName, modelDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.PlaceName, modelPlaceName);
            // edtDate gets text but no watcher below, so the date flows only from model to view,
            // and typing in it never changes the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDate, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtHeight, modelHeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNotes, modelNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTemperature, modelTempString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWeight, modelWeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llHeight, modelHeightUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llTemp, modelTemperatureUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llWeight, modelWeightUnit);
        }
        // Runs only on full invalidation. The listeners look up mModel when they fire, so a later
        // setModel does not need them reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            // The before, on and after callbacks are null, so only the inverse listener is told of
            // each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.DoctorName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, DoctorNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.PlaceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, PlaceNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTemperature, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTemperatureandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtWeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llTemp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llTempandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.llWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, llWeightandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
