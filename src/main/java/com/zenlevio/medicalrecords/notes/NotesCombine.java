/*
 * Pairs a NotesModel with an attachment count and lets the pair travel through an Android Parcel.
 * CREATOR rebuilds instances through the parcel constructor, which reads fields in the order
 * writeToParcel writes them. Equality looks only at the wrapped note.
 */
package com.zenlevio.medicalrecords.notes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class NotesCombine implements Parcelable {
    NotesModel notesModel;
    int totalAttach;

    public NotesCombine() {
    }

    public NotesCombine(NotesModel notesModel) {
        this.notesModel = notesModel;
    }

    public NotesCombine(NotesModel notesModel, int totalAttach) {
        this.notesModel = notesModel;
        this.totalAttach = totalAttach;
    }

    /**
     * Reads the note before the count; swapping these would read the int from the note's bytes.
     */
    protected NotesCombine(Parcel in) {
        notesModel = in.readParcelable(NotesModel.class.getClassLoader());
        totalAttach = in.readInt();
    }

    public static final Creator<NotesCombine> CREATOR = new Creator<NotesCombine>() {
        @Override
        public NotesCombine createFromParcel(Parcel in) {
            return new NotesCombine(in);
        }

        @Override
        public NotesCombine[] newArray(int size) {
            return new NotesCombine[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is what the parcel constructor relies on.
        dest.writeParcelable(notesModel, flags);
        dest.writeInt(totalAttach);
    }

    public NotesModel getNotesModel() {
        return notesModel;
    }

    public void setNotesModel(NotesModel notesModel) {
        this.notesModel = notesModel;
    }

    public int getTotalAttach() {
        return totalAttach;
    }

    public void setTotalAttach(int totalAttach) {
        this.totalAttach = totalAttach;
    }

    /**
     * Two wrappers holding equal notes are equal even if their counts differ, say 2 and 5.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotesCombine)) return false;
        NotesCombine that = (NotesCombine) o;
        return Objects.equals(notesModel, that.notesModel);
    }

    /**
     * Hashes only the note, matching equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(notesModel);
    }
}
