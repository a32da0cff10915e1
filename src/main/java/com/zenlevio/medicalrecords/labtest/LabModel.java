/*
 * Holds one lab record: ids for the record, person, doctor and place, a test date, a creation
 * time, a note, and JSON holding the test entries. The record can be sent through a Parcel.
 * Identity rests on Labid alone, because equals and hashCode ignore every other field, so two
 * copies with the same id but different contents count as equal. getDated turns Date into display
 * text.
 */
package com.zenlevio.medicalrecords.labtest;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.util.Objects;

public class LabModel implements Parcelable {

    public String Labid;
    public String personId;
    /**
     * A value of 0 means unset, and getDated shows it as blank.
     */
    public long Date;
    public String jsonData;
    public String Note;
    public String DoctorID;
    public String PlaceID;
    public long CreateDate;


    public LabModel() {

    }

    public LabModel(String labid, String personId, long date, String jsonData, String note, String doctorID, String placeID, long createDate) {
        Labid = labid;
        this.personId = personId;
        Date = date;
        this.jsonData = jsonData;
        Note = note;
        DoctorID = doctorID;
        PlaceID = placeID;
        CreateDate = createDate;
    }

    /**
     * A Parcel has no field names, so these reads must follow writeToParcel's exact order; any
     * mismatch shifts values into the wrong fields.
     */
    protected LabModel(Parcel in) {
        Labid = in.readString();
        personId = in.readString();
        Date = in.readLong();
        jsonData = in.readString();
        Note = in.readString();
        DoctorID = in.readString();
        PlaceID = in.readString();
        CreateDate = in.readLong();
    }

    public static final Creator<LabModel> CREATOR = new Creator<LabModel>() {
        @Override
        public LabModel createFromParcel(Parcel in) {
            return new LabModel(in);
        }

        @Override
        public LabModel[] newArray(int size) {
            return new LabModel[size];
        }
    };

    public String getLabid() {
        return Labid;
    }

    public void setLabid(String labid) {
        Labid = labid;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setDate(long date) {
        Date = date;
    }

    public long getDate() {
        return Date;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        // Only this setter trims; the full constructor and the Parcel constructor store the note
        // as given.
        Note = AppConstant.GetTrimmedString(note);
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LabModel)) return false;
        LabModel labModel = (LabModel) o;
        // Comparing only Labid matches hashCode below, so records with the same id act as one
        // entry in sets and maps.
        return Labid.equals(labModel.Labid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Labid);
    }

    /**
     * Returns an empty string for Date 0 rather than formatting the epoch; any other value is
     * formatted with Constant.DATES_FORMAT.
     */
    public String getDated() {
        if (Date == 0) {
            return "";
        } else {
            return AppConstant.getFormattedDate(Date, Constant.DATES_FORMAT);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Labid);
        parcel.writeString(personId);
        parcel.writeLong(Date);
        parcel.writeString(jsonData);
        parcel.writeString(Note);
        parcel.writeString(DoctorID);
        parcel.writeString(PlaceID);
        parcel.writeLong(CreateDate);
    }
}
