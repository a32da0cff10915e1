/*
 * Holds one attachment row. Room maps its public fields to the columns of the Attechment table,
 * with Attachmentid as the primary key, and Parcelable lets the same object be passed between
 * Android components. Identity for equals and hashCode rests on Attachmentid alone.
 */
package com.zenlevio.medicalrecords.attechmentcomman;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "Attechment")
public class AttechmentModel implements Parcelable {
    /* =============== Globle variable declaration =================== */

    @PrimaryKey()
    @NonNull
    public String Attachmentid;
    /**
     * Referid is the value the DAO filters and bulk-deletes on; it may be null.
     */
    public String Referid;
    public String FileName;
    public String Type;
    /**
     * Primitive, so it defaults to 0 and is never NULL in the table.
     */
    public long CreatedDate;

    /**
     * Sets all five columns. Attachmentid must be non-null because it is the primary key.
     */
    public AttechmentModel(@NonNull String Attachmentid, String Referid, String FileName, String Type, long CreatedDate) {
        this.Attachmentid = Attachmentid;
        this.Referid = Referid;
        this.FileName = FileName;
        this.Type = Type;
        this.CreatedDate = CreatedDate;
    }

    /**
     * Leaves every field at its default, null strings and CreatedDate 0. The DAO reads use it and
     * then fill each field from the cursor.
     */
    @Ignore
    public AttechmentModel() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later value.
     */
    protected AttechmentModel(Parcel in) {
        Attachmentid = in.readString();
        Referid = in.readString();
        FileName = in.readString();
        Type = in.readString();
        CreatedDate = in.readLong();
    }

    public static final Creator<AttechmentModel> CREATOR = new Creator<AttechmentModel>() {
        @Override
        public AttechmentModel createFromParcel(Parcel in) {
            return new AttechmentModel(in);
        }

        @Override
        public AttechmentModel[] newArray(int size) {
            return new AttechmentModel[size];
        }
    };

    public String getAttachmentid() {
        return Attachmentid;
    }

    public void setAttachmentid(String attachmentid) {
        Attachmentid = attachmentid;
    }

    public String getReferid() {
        return Referid;
    }

    public void setReferid(String referid) {
        Referid = referid;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public long getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(long createdDate) {
        CreatedDate = createdDate;
    }

    /**
     * Two models are equal when their Attachmentid values match, whatever their other fields hold.
     * This agrees with hashCode and with the table's primary key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttechmentModel)) {
            return false;
        }
        AttechmentModel attechmentModel1 = (AttechmentModel) o;
        return Attachmentid.equals(attechmentModel1.Attachmentid);

    }

    @Override
    public int hashCode() {
        return Objects.hash(Attachmentid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(Attachmentid);
        parcel.writeString(Referid);
        parcel.writeString(FileName);
        parcel.writeString(Type);
        parcel.writeLong(CreatedDate);
    }
}
