/*
 * Holds one vaccine or allergy record: the Room entity for the Vaccine table, and a Parcelable so
 * it can travel between activities inside an Intent. The DAO and the edit screen read and write it
 * through its getters and setters. getDate turns the stored millisecond time into display text,
 * and equals and hashCode rest on VaccineModelId alone.
 */
package com.zenlevio.medicalrecords.vaccine;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.util.Objects;

@Entity(tableName = "Vaccine")
public class VaccineModel implements Parcelable {

    /**
     * Primary key; insert, update and delete all match on it, so it must be set and unique before
     * a row is written.
     */
    @PrimaryKey
    @NonNull
    String VaccineModelId;

    @ColumnInfo(name = "PersonId")
    public String personId;
    String VaccineName;
    /**
     * Starts at 0, which getDate treats as having no date.
     */
    long vaccineDateTime = 0;
    public long CreatedDate;
    /**
     * Holds an AllergyType name, VACCINE or ALLERGY, when set by the create screen.
     */
    public String Type;

    public VaccineModel() {
    }

    public VaccineModel(@NonNull String vaccineModelId, String personId, String vaccineName, long vaccineDateTime, long createdDate, String type) {
        VaccineModelId = vaccineModelId;
        this.personId = personId;
        VaccineName = vaccineName;
        this.vaccineDateTime = vaccineDateTime;
        CreatedDate = createdDate;
        Type = type;
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, two longs,
     * then Type; changing one order without the other scrambles the fields.
     */
    protected VaccineModel(Parcel in) {
        VaccineModelId = in.readString();
        personId = in.readString();
        VaccineName = in.readString();
        vaccineDateTime = in.readLong();
        CreatedDate = in.readLong();
        Type = in.readString();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(VaccineModelId);
        dest.writeString(personId);
        dest.writeString(VaccineName);
        dest.writeLong(vaccineDateTime);
        dest.writeLong(CreatedDate);
        dest.writeString(Type);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VaccineModel> CREATOR = new Creator<VaccineModel>() {
        @Override
        public VaccineModel createFromParcel(Parcel in) {
            return new VaccineModel(in);
        }

        @Override
        public VaccineModel[] newArray(int size) {
            return new VaccineModel[size];
        }
    };

    public long getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(long createdDate) {
        CreatedDate = createdDate;
    }

    public String getVaccineModelId() {
        return VaccineModelId;
    }

    public void setVaccineModelId(String vaccineModelId) {
        VaccineModelId = vaccineModelId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getVaccineName() {
        return VaccineName;
    }

    public void setVaccineName(String vaccineName) {
        VaccineName = vaccineName;
    }

    public long getVaccineDateTime() {
        return vaccineDateTime;
    }

    public void setVaccineDateTime(long vaccineDateTime) {
        this.vaccineDateTime = vaccineDateTime;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }


    public String getDate() {
        // A value of 0 means unset and gives an empty string instead of a formatted epoch date.
        if (0 == vaccineDateTime) {
            return "";
        }
        return AppConstant.getFormattedDate(vaccineDateTime, Constant.DATES_FORMAT);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VaccineModel)) return false;
        VaccineModel model = (VaccineModel) o;
        // Two models with the same id are equal even if their names or dates differ, just as the
        // table identifies rows by this key.
        return VaccineModelId.equals(model.VaccineModelId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(VaccineModelId);
    }
}
