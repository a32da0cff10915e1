/*
 * Wires the activity_create_notes view tree into the base fields and keeps the Title and Note
 * EditTexts in two-way sync with the NotesModel inside a NotesCombine. setModel and invalidateAll
 * mark mDirtyFlags and request a rebind. executeBindings clears the flags under the lock and reads
 * the model through two null checks before setting both texts. On the listener bit it attaches
 * watchers whose listeners push edited text back through getNotesModel().setNote or setTitle.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.medicalrecords.R;

public class ActivityCreateNotesBindingImpl extends ActivityCreateNotesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0, 1 and 2 are absent here; those are the root, Title and Note, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
        sViewsWithIds.put(R.id.addAllPhoto, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.rvImages, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, the highest being rvImages.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCreateNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note is taken from slot 2 and Title from slot 1, matching the base constructor's order
        // rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.Note.setTag(null);
        this.Title.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first pass both fills the text and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; text still rebinds because 0x2 & 0x3 is
                // nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; any other id returns false without touching state.
        if (8 == variableId) {
            setModel((com.zenlevio.medicalrecords.notes.NotesCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zenlevio.medicalrecords.notes.NotesCombine Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1 so the next executeBindings rereads title and note.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps bits set by a concurrent setModel for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNotesModelTitle = null;
        java.lang.String modelNotesModelNote = null;
        com.zenlevio.medicalrecords.notes.NotesCombine model = mModel;
        com.zenlevio.medicalrecords.notes.NotesModel modelNotesModel = null;

        // Reads through two levels; a null model, or a model whose getNotesModel returns null,
        // leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.notesModel
                    modelNotesModel = model.getNotesModel();
                }


                // Runs even when model was null, because modelNotesModel then stays null and the
                // block is skipped.
                if (modelNotesModel != null) {
                    // read model.notesModel.title
                    modelNotesModelTitle = modelNotesModel.getTitle();
                    // read model.notesModel.note
                    modelNotesModelNote = modelNotesModel.getNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both EditTexts are set together, so each receives null text when either level is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Note, modelNotesModelNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Title, modelNotesModelTitle);
        }
        // Only invalidateAll's bit attaches the watchers; a plain setModel pass skips this.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.Note, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, NoteandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.Title, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, TitleandroidTextAttrChanged);
        }
    }
    /**
     * Pushes the Note field's text into the NotesModel; a null model or NotesModel at the moment
     * of the edit drops it.
     */
    private androidx.databinding.InverseBindingListener NoteandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.notesModel.note
            //         is model.getNotesModel().setNote((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(Note);
            // localize variables for thread safety
            // model
            com.zenlevio.medicalrecords.notes.NotesCombine model = mModel;
            // model.notesModel
            com.zenlevio.medicalrecords.notes.NotesModel modelNotesModel = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.notesModel != null
            boolean modelNotesModelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNotesModel = model.getNotesModel();

                modelNotesModelJavaLangObjectNull = (modelNotesModel) != (null);
                if (modelNotesModelJavaLangObjectNull) {




                    // This write does not mark mDirtyFlags, so no rebind follows from it.
                    modelNotesModel.setNote(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the note listener but targets setTitle and reads from Title.
     */
    private androidx.databinding.InverseBindingListener TitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.notesModel.title
            //         is model.getNotesModel().setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(Title);
            // localize variables for thread safety
            // model
            com.zenlevio.medicalrecords.notes.NotesCombine model = mModel;
            // model.notesModel
            com.zenlevio.medicalrecords.notes.NotesModel modelNotesModel = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.notesModel != null
            boolean modelNotesModelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNotesModel = model.getNotesModel();

                modelNotesModelJavaLangObjectNull = (modelNotesModel) != (null);
                if (modelNotesModelJavaLangObjectNull) {




                    // Like setNote above, this write triggers no rebind.
                    modelNotesModel.setTitle(((java.lang.String) (callbackArg_0)));
                }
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
