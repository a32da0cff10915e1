/*
 * Binds one note row: it shows the note's title and text, hides the text area when the note is
 * empty, and shows the attachment card only when the attachment count is positive. Edits typed
 * into the note text view are written back into the model's inner notes object through an
 * inverse-binding listener. That listener is installed on the first full binding pass. Setters and
 * invalidateAll raise bits in mDirtyFlags under the object lock, and executeBindings consumes
 * them: bit 0x1 for a new model and bit 0x2 for a full redraw, which also installs the watcher.
 */
package com.zenlevio.medicalrecords.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlevio.medicalrecords.R;

public class ItemNotesBindingImpl extends ItemNotesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 5 holds the popup card, which is found by id only and gets no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llNotesPopup, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 holds the title TextView; slot 0 is the root RelativeLayout.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtNotesListener = new androidx.databinding.InverseBindingListener() {
        // Fires when the text watcher on txtNotes reports a change. It reads the current text and
        // writes it into the inner notes object.
        @Override
        public void onChange() {
            // Inverse of Model.notesModel.note
            //         is Model.notesModel.setNote(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtNotes);
            // Model.notesModel != null
            boolean ModelNotesModelJavaLangObjectNull = false;
            // Model.notesModel
            com.zenlevio.medicalrecords.notes.NotesModel ModelNotesModel = null;
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model
            com.zenlevio.medicalrecords.notes.NotesCombine Model = mModel;



            // An edit made while no model, or a model without an inner notes object, is bound is
            // dropped rather than stored.
            ModelJavaLangObjectNull = (Model) != (null);
            if (ModelJavaLangObjectNull) {




                ModelNotesModel = Model.getNotesModel();

                ModelNotesModelJavaLangObjectNull = (ModelNotesModel) != (null);
                if (ModelNotesModelJavaLangObjectNull) {




                    ModelNotesModel.setNote(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ItemNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the views with markers (0 to 4) and the id-only popup card (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.llAttachment.setTag(null);
        this.llNotes.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtNotes.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings pass both fills the views and installs the
        // text watcher.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 alone, which also makes executeBindings install the watcher
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True between a setter or invalidateAll call and the next executeBindings pass.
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
     * Only variable id 8 is recognised, matching the id notified in setModel; other ids return
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setModel((com.zenlevio.medicalrecords.notes.NotesCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the model and raises bit 0x1. This redraws values but does not reinstall the
     * watcher, because that needs bit 0x2.
     */
    @Override
    public void setModel(@Nullable com.zenlevio.medicalrecords.notes.NotesCombine Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so changes inside the model do not refresh the row until
     * setModel or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any view is touched, so changes
     * arriving mid-pass schedule another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNotesModelTitle = null;
        java.lang.String modelNotesModelNote = null;
        boolean modelTotalAttachGT0 = false;
        boolean modelNotesModelNoteEmpty = false;
        int modelNotesModelNoteVisibility = 0;
        int modelTotalAttachVisibility = 0;
        com.zenlevio.medicalrecords.notes.NotesCombine Model = mModel;
        int modelTotalAttach = 0;
        com.zenlevio.medicalrecords.notes.NotesModel modelNotesModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves totalAttach at 0 and the notes object null, so the
                // attachment card and note area are hidden and the title is cleared.
                if (Model != null) {
                    // read Model.totalAttach
                    modelTotalAttach = Model.getTotalAttach();
                    // read Model.notesModel
                    modelNotesModel = Model.getNotesModel();
                }


                // read Model.totalAttach > 0
                modelTotalAttachGT0 = (modelTotalAttach) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTotalAttachGT0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null notes object leaves title and note null even when totalAttach is read.
                if (modelNotesModel != null) {
                    // read Model.notesModel.title
                    modelNotesModelTitle = modelNotesModel.getTitle();
                    // read Model.notesModel.note
                    modelNotesModelNote = modelNotesModel.getNote();
                }

                // read (Model.totalAttach > 0) ? View.VISIBLE : View.GONE
                modelTotalAttachVisibility = ((modelTotalAttachGT0) ? (true) : (false)) ? 0 : 8;
                // read android.text.TextUtils.isEmpty(Model.notesModel.note)
                modelNotesModelNoteEmpty = android.text.TextUtils.isEmpty(modelNotesModelNote);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNotesModelNoteEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read android.text.TextUtils.isEmpty(Model.notesModel.note) ? View.GONE : View.VISIBLE
                modelNotesModelNoteVisibility = ((modelNotesModelNoteEmpty) ? (false) : (true)) ? 0 : 8;
        }
        // Worked case: totalAttach 3 with note "" gives llAttachment 0 (VISIBLE) and llNotes 8
        // (GONE); totalAttach 0 with note "call back" gives the opposite.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llAttachment.setVisibility(modelTotalAttachVisibility);
            this.llNotes.setVisibility(modelNotesModelNoteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNotesModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotes, modelNotesModelNote);
        }
        // Only bit 0x2 installs the watcher, so it is set up on construction and on each
        // invalidateAll, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtNotesListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
