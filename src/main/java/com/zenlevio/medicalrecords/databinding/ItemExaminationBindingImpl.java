/*
 * Binds one examination list item to an ExaminationCombine model in both directions. setModel or
 * invalidateAll marks bits in mDirtyFlags and schedules a pass. executeBindings then copies and
 * clears those bits and reads the doctor, place, attachment count and the nested ExaminationModel.
 * It sets the texts and row visibilities, and on a full refresh it also attaches a text watcher to
 * each editable field. Each watcher's InverseBindingListener copies edited text back into the
 * model or its ExaminationModel, and the dirty bits shared by the setters and the pass are guarded
 * by synchronizing on this instance.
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
import com.zenlevio.medicalrecords.examination.ExaminationCombine;
import com.zenlevio.medicalrecords.examination.ExaminationModel;

/**
 * Concrete binding for the examination item: the superclass holds the view fields and mModel, and
 * this class adds dirty tracking, the binding pass and the inverse listeners.
 */
public class ItemExaminationBindingImpl extends ItemExaminationBinding  {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15 through 24 of the bindings array; these views carry no
        // expressions and are located by id, while slots 0 through 14 are filled by mapBindings
        // from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvExaminationClick, 15);
        sViewsWithIds.put(R.id.llImage, 16);
        sViewsWithIds.put(R.id.llExamination, 17);
        sViewsWithIds.put(R.id.examinationMenu, 18);
        sViewsWithIds.put(R.id.llVisibleDetail, 19);
        sViewsWithIds.put(R.id.llArrow, 20);
        sViewsWithIds.put(R.id.llDetail, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.llSymptoms, 23);
        sViewsWithIds.put(R.id.llDiagnosis, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtDoctorandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when txtDoctor's text changes and copies the current text into model.setDoctorName;
        // with no model bound the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.doctorName
            String text = TextViewBindingAdapter.getTextString(txtDoctor);
            // Reads mModel once into a local, so the null check and the setter use the same
            // reference even if setModel swaps the model meanwhile.
            ExaminationCombine model = mModel;
            if (model != null) {
                model.setDoctorName(text);
            }
        }
    };
    /**
     * Same pattern for height, except that the target is the nested ExaminationModel, so both the
     * model and its examinationModel must be non-null or the edit is discarded.
     */
    private InverseBindingListener txtHeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.examinationModel.heightString
            String text = TextViewBindingAdapter.getTextString(txtHeight);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel examinationModel = model.getExaminationModel();
                if (examinationModel != null) {
                    examinationModel.setHeightString(text);
                }
            }
        }
    };
    /**
     * Writes txtHeightUnit back through setHeightUnit, under the same two null checks as the
     * height listener.
     */
    private InverseBindingListener txtHeightUnitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.examinationModel.heightUnit
            String text = TextViewBindingAdapter.getTextString(txtHeightUnit);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel examinationModel = model.getExaminationModel();
                if (examinationModel != null) {
                    examinationModel.setHeightUnit(text);
                }
            }
        }
    };
    /**
     * Writes txtNotes back through setNotes; the next pass then recomputes llNotes visibility from
     * the stored notes.
     */
    private InverseBindingListener txtNotesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.examinationModel.notes
            String text = TextViewBindingAdapter.getTextString(txtNotes);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel examinationModel = model.getExaminationModel();
                if (examinationModel != null) {
                    examinationModel.setNotes(text);
                }
            }
        }
    };
    /**
     * Place lives directly on ExaminationCombine, so only the model itself needs a null check
     * here.
     */
    private InverseBindingListener txtPlaceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.placeName
            String text = TextViewBindingAdapter.getTextString(txtPlace);
            ExaminationCombine model = mModel;
            if (model != null) {
                model.setPlaceName(text);
            }
        }
    };
    /**
     * Writes txtTempUnit back through setTemperatureUnit on the nested model.
     */
    private InverseBindingListener txtTempUnitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.examinationModel.temperatureUnit
            String text = TextViewBindingAdapter.getTextString(txtTempUnit);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel examinationModel = model.getExaminationModel();
                if (examinationModel != null) {
                    examinationModel.setTemperatureUnit(text);
                }
            }
        }
    };
    /**
     * Writes txtTemperature back through setTempString, storing the raw text as typed.
     */
    private InverseBindingListener txtTemperatureandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.examinationModel.tempString
            String text = TextViewBindingAdapter.getTextString(txtTemperature);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel examinationModel = model.getExaminationModel();
                if (examinationModel != null) {
                    examinationModel.setTempString(text);
                }
            }
        }
    };
    /**
     * Writes txtWeight back through setWeightString on the nested model.
     */
    private InverseBindingListener txtWeightandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.examinationModel.weightString
            String text = TextViewBindingAdapter.getTextString(txtWeight);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel examinationModel = model.getExaminationModel();
                if (examinationModel != null) {
                    examinationModel.setWeightString(text);
                }
            }
        }
    };
    /**
     * Writes txtWeightUnit back through setWeightUnit; it is dropped if either model level is
     * null.
     */
    private InverseBindingListener txtWeightUnitandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.examinationModel.weightUnit
            String text = TextViewBindingAdapter.getTextString(txtWeightUnit);
            ExaminationCombine model = mModel;
            if (model != null) {
                ExaminationModel examinationModel = model.getExaminationModel();
                if (examinationModel != null) {
                    examinationModel.setWeightUnit(text);
                }
            }
        }
    };

    /**
     * Locates 25 views under root, which is the highest slot index, 24, plus one, and hands the
     * resulting array to the private constructor.
     */
    public ItemExaminationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects in its parameter order, so a slot holding
     * a different view type throws ClassCastException here.
     */
    private ItemExaminationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (MaterialCardView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (MaterialCardView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (MaterialCardView) bindings[19]
            , (MaterialCardView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[22]
            );
        // Clears the tag on each expression-bound view located by mapBindings; setRootTag then
        // records this binding on the root view.
        this.llAttachment.setTag(null);
        this.llDoctor.setTag(null);
        this.llNotes.setTag(null);
        this.llPlace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtDoctor.setTag(null);
        this.txtHeight.setTag(null);
        this.txtHeightUnit.setTag(null);
        this.txtNotes.setTag(null);
        this.txtPlace.setTag(null);
        this.txtTempUnit.setTag(null);
        this.txtTemperature.setTag(null);
        this.txtWeight.setTag(null);
        this.txtWeightUnit.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so texts, visibilities and watchers are applied once
        // every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them in: bit 0x2 alone is enough, because
                // executeBindings treats it as part of mask 0x3 for values and as the only trigger
                // for attaching watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones initial value;
            // executeBindings zeroes the field at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id this binding accepts for the model. A non-ExaminationCombine object
        // passed with it throws ClassCastException at the cast, and any other id returns false
        // without touching state.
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
        // The model is assigned before bit 0x1 is set under the lock, so a pass that sees the bit
        // also reads the new model. Because only 0x1 is set, values are rebound while the watchers
        // from the first pass stay attached.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding that variable 8 changed.
        notifyPropertyChanged(8);
        // Schedules executeBindings rather than running it immediately, so several setModel calls
        // before the pass collapse into one rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setModel arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelExaminationModelTemperatureUnit = null;
        java.lang.String modelExaminationModelDate = null;
        java.lang.String modelDoctorName = null;
        com.zenlevio.medicalrecords.examination.ExaminationModel modelExaminationModel = null;
        java.lang.String modelExaminationModelNotes = null;
        java.lang.String modelExaminationModelTempString = null;
        int modelTotalAttachInt = 0;
        int modelTotalAttachInt0InvisibleModelTotalAttachInt80 = 0;
        boolean modelDoctorNameIsEmpty = false;
        int modelDoctorNameIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelExaminationModelHeightUnit = null;
        java.lang.String modelPlaceName = null;
        com.zenlevio.medicalrecords.examination.ExaminationCombine model = mModel;
        java.lang.String modelExaminationModelWeightUnit = null;
        int modelPlaceNameIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelExaminationModelHeightString = null;
        boolean modelExaminationModelNotesIsEmpty = false;
        java.lang.String modelExaminationModelWeightString = null;
        int modelExaminationModelNotesIsEmptyViewGONEViewVISIBLE = 0;
        boolean modelPlaceNameIsEmpty = false;

        // Mask 0x3 means a new model (0x1) or a full refresh (0x2). With a null model, every
        // string stays null and the count stays 0, so all four rows become GONE and every text is
        // set from null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.examinationModel
                    modelExaminationModel = model.getExaminationModel();
                    // read model.totalAttach
                    modelTotalAttachInt = model.getTotalAttach();
                    // read model.doctorName
                    modelDoctorName = model.getDoctorName();
                    // read model.placeName
                    modelPlaceName = model.getPlaceName();
                }


                // When examinationModel is null, the date, vitals, units and notes stay null; the
                // notes then count as empty and llNotes is hidden.
                if (modelExaminationModel != null) {
                    // read model.examinationModel.temperatureUnit
                    modelExaminationModelTemperatureUnit = modelExaminationModel.getTemperatureUnit();
                    // read model.examinationModel.date
                    modelExaminationModelDate = modelExaminationModel.getDate();
                    // read model.examinationModel.notes
                    modelExaminationModelNotes = modelExaminationModel.getNotes();
                    // read model.examinationModel.tempString
                    modelExaminationModelTempString = modelExaminationModel.getTempString();
                    // read model.examinationModel.heightUnit
                    modelExaminationModelHeightUnit = modelExaminationModel.getHeightUnit();
                    // read model.examinationModel.weightUnit
                    modelExaminationModelWeightUnit = modelExaminationModel.getWeightUnit();
                    // read model.examinationModel.heightString
                    modelExaminationModelHeightString = modelExaminationModel.getHeightString();
                    // read model.examinationModel.weightString
                    modelExaminationModelWeightString = modelExaminationModel.getWeightString();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(modelTotalAttachInt > 0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read model.doctorName.isEmpty()
                modelDoctorNameIsEmpty = android.text.TextUtils.isEmpty(modelDoctorName);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelDoctorNameIsEmpty) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read model.examinationModel.notes.isEmpty()
                modelExaminationModelNotesIsEmpty = android.text.TextUtils.isEmpty(modelExaminationModelNotes);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelExaminationModelNotesIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read model.placeName.isEmpty()
                modelPlaceNameIsEmpty = android.text.TextUtils.isEmpty(modelPlaceName);
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelPlaceNameIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read model.totalAttach > 0 ? View.VISIBLE : View.GONE
                modelTotalAttachInt0InvisibleModelTotalAttachInt80 = (modelTotalAttachInt)>0 ? 0 : 8;
                // read model.doctorName.isEmpty() ? View.GONE : View.VISIBLE
                modelDoctorNameIsEmptyViewGONEViewVISIBLE = ((modelDoctorNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.examinationModel.notes.isEmpty() ? View.GONE : View.VISIBLE
                modelExaminationModelNotesIsEmptyViewGONEViewVISIBLE = ((modelExaminationModelNotesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.placeName.isEmpty() ? View.GONE : View.VISIBLE
                modelPlaceNameIsEmptyViewGONEViewVISIBLE = ((modelPlaceNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Worked visibility: totalAttach 3 gives 0 (VISIBLE) for llAttachment, while 0 or -1 gives
        // 8 (GONE). The doctor, notes and place rows are GONE when their string is null or
        // zero-length, and a single space still counts as non-empty, since TextUtils.isEmpty does
        // not trim.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llAttachment.setVisibility(modelTotalAttachInt0InvisibleModelTotalAttachInt80);
            this.llDoctor.setVisibility(modelDoctorNameIsEmptyViewGONEViewVISIBLE);
            this.llNotes.setVisibility(modelExaminationModelNotesIsEmptyViewGONEViewVISIBLE);
            this.llPlace.setVisibility(modelPlaceNameIsEmptyViewGONEViewVISIBLE);
            // Texts are written before the watchers below are attached, so on the first pass
            // filling the fields does not run the inverse listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, modelExaminationModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDoctor, modelDoctorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeight, modelExaminationModelHeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHeightUnit, modelExaminationModelHeightUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotes, modelExaminationModelNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlace, modelPlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTempUnit, modelExaminationModelTemperatureUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTemperature, modelExaminationModelTempString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWeight, modelExaminationModelWeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWeightUnit, modelExaminationModelWeightUnit);
        }
        // Only a full refresh (bit 0x2, set by invalidateAll) attaches watchers. The listener
        // fields read mModel when text changes, so they keep working after setModel swaps the
        // model.
        if ((dirtyFlags & 0x2L) != 0) {

            // The before, on and after callbacks are passed as null, so only the
            // InverseBindingListener reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDoctor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtDoctorandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtHeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtHeightUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtHeightUnitandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNotesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtPlaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTempUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTempUnitandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTemperature, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTemperatureandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtWeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtWeightandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtWeightUnit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtWeightUnitandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.doctorName is empty
        flag 3 (0x8L): model.doctorName is not empty
        flag 4 (0x10L): model.placeName is empty
        flag 5 (0x20L): model.placeName is not empty
        flag 6 (0x40L): model.examinationModel.notes is empty
        flag 7 (0x80L): model.examinationModel.notes is not empty
        flag 8 (0x100L): model.totalAttach <= 0
        flag 9 (0x200L): model.totalAttach > 0
    flag mapping end*/
}
