/*
 * Stores one blood pressure reading (systolic, diastolic, pulse, time and notes) linked to a
 * person id, as a Room row in the "BloodPressure" table and as a Parcelable passed between Android
 * components. The Parcel constructor reads fields in the same order that writeToParcel writes
 * them, so the two must change together. Equality and hashing use only bloodPressureId. getDate
 * and getTime format the reading time for display and return an empty string while it is unset.
 */
package com.zenlevio.medicalrecords.bloodpressure;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.util.Objects;

@Entity(tableName = "BloodPressure")
public class BloodPressureModel implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel through the protected Parcel
     * constructor.
     */
    public static final Creator<BloodPressureModel> CREATOR = new Creator<BloodPressureModel>() {
        @Override
        public BloodPressureModel createFromParcel(Parcel in) {
            return new BloodPressureModel(in);
        }

        @Override
        public BloodPressureModel[] newArray(int size) {
            return new BloodPressureModel[size];
        }
    };
    /**
     * The key is not generated, so a unique non-null id must be assigned before insert; equals
     * also calls a method on it.
     */
    @PrimaryKey(autoGenerate = false)
    @NonNull
    public String bloodPressureId;
    public String personId;
    public int sytolic;
    public int diastolic;
    public int pulse;
    /**
     * Zero means no reading time has been set, and getDate and getTime then return "".
     */
    public long bloodPressureDateTime = 0;
    public String notes;
    public long cretatedDate;

    public BloodPressureModel() {
    }

    /**
     * The read order must match writeToParcel exactly: two strings, three ints, a long, a string,
     * then a long; any mismatch shifts every later field.
     */
    protected BloodPressureModel(Parcel in) {
        bloodPressureId = in.readString();
        personId = in.readString();
        sytolic = in.readInt();
        diastolic = in.readInt();
        pulse = in.readInt();
        bloodPressureDateTime = in.readLong();
        notes = in.readString();
        cretatedDate = in.readLong();
    }

    public BloodPressureModel(String bloodPressureId, String personId, int sytolic, int diastolic, int pulse, long bloodPressureDateTime, String notes, long cretatedDate) {
        this.bloodPressureId = bloodPressureId;
        this.personId = personId;
        this.sytolic = sytolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
        this.bloodPressureDateTime = bloodPressureDateTime;
        this.notes = notes;
        this.cretatedDate = cretatedDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bloodPressureId);
        dest.writeString(personId);
        dest.writeInt(sytolic);
        dest.writeInt(diastolic);
        dest.writeInt(pulse);
        dest.writeLong(bloodPressureDateTime);
        dest.writeString(notes);
        dest.writeLong(cretatedDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBloodPressureId() {
        return bloodPressureId;
    }

    public void setBloodPressureId(String bloodPressureId) {
        this.bloodPressureId = bloodPressureId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public int getSytolic() {
        return sytolic;
    }

    public void setSytolic(int sytolic) {
        this.sytolic = sytolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public long getBloodPressureDateTime() {
        return bloodPressureDateTime;
    }

    public void setBloodPressureDateTime(long bloodPressureDateTime) {
        this.bloodPressureDateTime = bloodPressureDateTime;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        // Only this setter trims notes through AppConstant.GetTrimmedString; the constructors
        // store notes as given.
        this.notes = AppConstant.GetTrimmedString(notes);
    }

    public long getCretatedDate() {
        return cretatedDate;
    }

    public void setCretatedDate(long cretatedDate) {
        this.cretatedDate = cretatedDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof BloodPressureModel))
            return false;
        BloodPressureModel that = (BloodPressureModel) o;
        // Only the id is compared, so two readings with the same id but different values count as
        // equal; this id must be non-null, as @NonNull declares.
        return bloodPressureId.equals(that.bloodPressureId);
    }

    @Override
    public int hashCode() {

        // Hashes the same single field that equals compares, keeping both consistent in sets and
        // maps.
        return Objects.hash(bloodPressureId);
    }

    public String getDate() {
        if (bloodPressureDateTime == 0)
            return "";
        return AppConstant.getFormattedDate(bloodPressureDateTime, Constant.DATES_FORMAT);
    }

    public String getTime() {
        if (bloodPressureDateTime == 0)
            return "";

        return AppConstant.getFormattedDate(bloodPressureDateTime, Constant.TIME_FORMAT);
    }
}
