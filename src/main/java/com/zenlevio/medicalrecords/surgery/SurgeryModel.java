/*
 * Room entity for table tblSurgery. Each row is one medical record whose Type string tells
 * surgery, pathology and radiology records apart: SurgeryAdapter compares it with the TypeMedical
 * names, and Surgerydao filters on 'SURGERY'. The fields are public and also have getters and
 * setters. The class is Parcelable for passing between components. Equality and hashing use only
 * Surgeryid, and getDated returns a display form of Date.
 */
package com.zenlevio.medicalrecords.surgery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.util.Objects;

@Entity(tableName = "tblSurgery")
public class SurgeryModel implements Parcelable {
    @PrimaryKey(autoGenerate = false)
    @NonNull
    public String Surgeryid;
    /**
     * Stored as column def_personID, the name Surgerydao's per-person queries and its bulk delete
     * filter on.
     */
    @ColumnInfo(name = "def_personID")
    public String personId;
    /**
     * Surgerydao sorts on Date newest first and uses it for inclusive range filters. A value of 0
     * means no date, according to getDated.
     */
    @ColumnInfo
    public long Date;
    @ColumnInfo
    public String Title;
    @ColumnInfo
    public String Result;
    /**
     * The join queries match DoctorID exactly against tblDoctors.doctorID. The filter queries also
     * match it against patterns built with ", ", such as "d1, d2".
     */
    @ColumnInfo
    public String DoctorID;
    @ColumnInfo
    public String PlaceID;
    @ColumnInfo
    public String Type;
    @ColumnInfo
    public long CreateDate;

    public SurgeryModel() {
    }

    public SurgeryModel(@NonNull String surgeryid, String personId, long date, String title, String result, String doctorID, String placeID, String type, long createDate) {
        Surgeryid = surgeryid;
        this.personId = personId;
        Date = date;
        Title = title;
        Result = result;
        DoctorID = doctorID;
        PlaceID = placeID;
        Type = type;
        CreateDate = createDate;
    }

    /**
     * Date is read third, between personId and Title, exactly as writeToParcel writes it. Both
     * sides must change together.
     */
    protected SurgeryModel(Parcel in) {
        Surgeryid = in.readString();
        personId = in.readString();
        Date = in.readLong();
        Title = in.readString();
        Result = in.readString();
        DoctorID = in.readString();
        PlaceID = in.readString();
        Type = in.readString();
        CreateDate = in.readLong();
    }

    public static final Creator<SurgeryModel> CREATOR = new Creator<SurgeryModel>() {
        @Override
        public SurgeryModel createFromParcel(Parcel in) {
            return new SurgeryModel(in);
        }

        @Override
        public SurgeryModel[] newArray(int size) {
            return new SurgeryModel[size];
        }
    };

    @NonNull
    public String getSurgeryid() {
        return Surgeryid;
    }

    public void setSurgeryid(@NonNull String surgeryid) {
        Surgeryid = surgeryid;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public long getDate() {
        return Date;
    }

    public void setDate(long date) {
        Date = date;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    public String getPlaceID() {
        return PlaceID;
    }

    public void setPlaceID(String placeID) {
        PlaceID = placeID;
    }

    public long getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(long createDate) {
        CreateDate = createDate;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SurgeryModel that = (SurgeryModel) o;
        // Dereferences Surgeryid, so the id must be set on this instance before comparing.
        return Surgeryid.equals(that.Surgeryid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Surgeryid);
    }

    /**
     * Unlike getDate, which returns the raw long, this method returns a formatted string, or ""
     * when Date is 0.
     */
    public String getDated() {
        if (this.Date == 0) {
            return "";
        } else {
            return AppConstant.getFormattedDate(this.Date, Constant.DATES_FORMAT);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Surgeryid);
        parcel.writeString(personId);
        parcel.writeLong(Date);
        parcel.writeString(Title);
        parcel.writeString(Result);
        parcel.writeString(DoctorID);
        parcel.writeString(PlaceID);
        parcel.writeString(Type);
        parcel.writeLong(CreateDate);
    }
}
