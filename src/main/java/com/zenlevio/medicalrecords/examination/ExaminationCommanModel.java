/*
 * Holds a lightweight examination record (ids, an optional name, a type and a creation time) that
 * can be passed between Android components as a Parcel. The Parcel constructor reads the fields in
 * the same order that writeToParcel writes them, and CREATOR links the two for the framework.
 * Equality and hashing use sdId alone, so instances with the same sdId collapse into one in
 * hash-based collections even when their other fields differ.
 */
package com.zenlevio.medicalrecords.examination;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ExaminationCommanModel implements Parcelable {
    public String sdId;
    public String ExaminationId;
    public String name;
    public String type;
    public long CreatedDate;

    public ExaminationCommanModel() {
    }

    /**
     * Leaves name null, and it still goes through the Parcel, since writeString and readString
     * both carry null strings.
     */
    public ExaminationCommanModel(String sdId, String ExaminationId, String type, long CreatedDate) {
        this.sdId = sdId;
        this.ExaminationId = ExaminationId;
        this.type = type;
        this.CreatedDate = CreatedDate;
    }

    public ExaminationCommanModel(String sdId, String ExaminationId, String name, String type, long CreatedDate) {
        this.sdId = sdId;
        this.ExaminationId = ExaminationId;
        this.name = name;
        this.type = type;
        this.CreatedDate = CreatedDate;
    }

    /**
     * Reads sdId, ExaminationId, name, type, then CreatedDate. Any added or reordered field must
     * be matched in writeToParcel, or every later value is read from the wrong slot.
     */
    protected ExaminationCommanModel(Parcel in) {
        sdId = in.readString();
        ExaminationId = in.readString();
        name = in.readString();
        type = in.readString();
        CreatedDate = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sdId);
        dest.writeString(ExaminationId);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeLong(CreatedDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExaminationCommanModel> CREATOR = new Creator<ExaminationCommanModel>() {
        @Override
        public ExaminationCommanModel createFromParcel(Parcel in) {
            return new ExaminationCommanModel(in);
        }

        @Override
        public ExaminationCommanModel[] newArray(int size) {
            return new ExaminationCommanModel[size];
        }
    };

    public String getSdId() {
        return sdId;
    }

    public void setSdId(String sdId) {
        this.sdId = sdId;
    }

    public String getExaminationId() {
        return ExaminationId;
    }

    public void setExaminationId(String ExaminationId) {
        this.ExaminationId = ExaminationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(long createdDate) {
        CreatedDate = createdDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExaminationCommanModel)) return false;
        ExaminationCommanModel that = (ExaminationCommanModel) o;
        // Either sdId may be null; two null ids count as equal.
        return Objects.equals(sdId, that.sdId);
    }

    /**
     * Hashes only sdId to stay consistent with equals. Instances whose sdId is null all share one
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(sdId);
    }
}
