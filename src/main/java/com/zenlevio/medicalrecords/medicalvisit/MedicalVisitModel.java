/*
 * Holds one medical visit record and lets it travel between Android components as a Parcelable.
 * The Parcel constructor reads values in exactly the order writeToParcel writes them, so the two
 * lists must change together. The date and time strings shown to the user are both derived from
 * the single DateTime timestamp. Equality and hashing look only at VisitId.
 */
package com.zenlevio.medicalrecords.medicalvisit;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.util.Objects;

public class MedicalVisitModel implements Parcelable {
    String VisitId;
    public String personId;
    /**
     * Zero stands for "no date chosen". getDate and getTime turn it into an empty string instead
     * of formatting the epoch.
     */
    long DateTime = 0;
    String type;
    String note;
    public String DoctorID;
    public String PlaceId;
    public long CreatedDate;
    public String SectionType;

    public MedicalVisitModel() {}


    /**
     * Reads seven strings and two longs in the same order writeToParcel writes them. Moving or
     * dropping one read shifts every later field, for example putting the type string into note.
     */
    protected MedicalVisitModel(Parcel in) {
        VisitId = in.readString();
        personId = in.readString();
        DateTime = in.readLong();
        type = in.readString();
        note = in.readString();
        DoctorID = in.readString();
        PlaceId = in.readString();
        CreatedDate = in.readLong();
        SectionType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(VisitId);
        dest.writeString(personId);
        dest.writeLong(DateTime);
        dest.writeString(type);
        dest.writeString(note);
        dest.writeString(DoctorID);
        dest.writeString(PlaceId);
        dest.writeLong(CreatedDate);
        dest.writeString(SectionType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel rebuilds instances through this CREATOR. createFromParcel delegates to the protected
     * Parcel constructor, and newArray only allocates an array of null slots.
     */
    public static final Creator<MedicalVisitModel> CREATOR = new Creator<MedicalVisitModel>() {
        @Override
        public MedicalVisitModel createFromParcel(Parcel in) {
            return new MedicalVisitModel(in);
        }

        @Override
        public MedicalVisitModel[] newArray(int size) {
            return new MedicalVisitModel[size];
        }
    };

    /**
     * Stores note exactly as given. Only setNote passes it through AppConstant.GetTrimmedString,
     * so the same text can differ depending on which path set it.
     */
    public MedicalVisitModel(String visitId, String personId, long dateTime, String type, String note, String doctorID, String placeId, long createdDate, String sectionType) {
        VisitId = visitId;
        this.personId = personId;
        DateTime = dateTime;
        this.type = type;
        this.note = note;
        DoctorID = doctorID;
        PlaceId = placeId;
        CreatedDate = createdDate;
        SectionType = sectionType;
    }

    public long getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(long createdDate) {
        CreatedDate = createdDate;
    }

    public String getVisitId() {
        return VisitId;
    }

    public void setVisitId(String visitId) {
        VisitId = visitId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public long getDateTime() {
        return DateTime;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        // Unlike the other setters, note is routed through AppConstant.GetTrimmedString before it
        // is stored.
        this.note = AppConstant.GetTrimmedString(note);
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public void setDoctorID(String doctorID) {
        DoctorID = doctorID;
    }

    public String getPlaceId() {
        return PlaceId;
    }

    public void setPlaceId(String placeId) {
        PlaceId = placeId;
    }

    public String getSectionType() {
        return SectionType;
    }

    public void setSectionType(String sectionType) {
        SectionType = sectionType;
    }

    /**
     * Forwards the selected option's string straight to setType, so the radio choice becomes the
     * stored visit type.
     */
    public void onRadioGroupChanged(String s){
        setType(s);
    }

    public String getDate(){
        if (DateTime==0)
            return "";
        // Formats with Constant.DATES_FORMAT. getTime formats the same timestamp with
        // Constant.TIME_FORMAT, so date and time always describe one instant.
        return AppConstant.getFormattedDate(DateTime,Constant.DATES_FORMAT);
    }

    public String getTime(){
        if (DateTime==0)
            return "";
        return AppConstant.getFormattedDate(DateTime,Constant.TIME_FORMAT);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MedicalVisitModel)) return false;
        MedicalVisitModel that = (MedicalVisitModel) o;
        // Only VisitId decides equality: two objects with the same id but different notes or dates
        // compare equal, so list lookups such as indexOf match on id alone.
        return VisitId.equals(that.VisitId);
    }

    @Override
    public int hashCode() {
        // Hashes only VisitId so that hashCode agrees with equals. Objects.hash also accepts a
        // null id.
        return Objects.hash(VisitId);
    }

}
