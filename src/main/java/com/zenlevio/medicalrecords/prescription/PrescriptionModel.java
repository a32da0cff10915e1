/*
 * Room entity for table tblPrescription, one row per prescription, keyed by a string id supplied
 * by the caller. The drug and dose sections are stored as JSON text in jsonData, which
 * prescriptionAdapter parses into JsonDargDosSection entries for display. The class is Parcelable
 * so whole records can be passed between Android components. Equality and hashing depend only on
 * the id, and getDate renders the stored timestamp or an empty string when none is set.
 */
package com.zenlevio.medicalrecords.prescription;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.util.Objects;

@Entity(tableName = "tblPrescription")
public class PrescriptionModel implements Parcelable {
    @PrimaryKey(autoGenerate = false)
    @NonNull
    String PrescriptionId ;
    /**
     * The column name differs from the field name, so SQL queries must refer to def_personID
     * rather than personId.
     */
    @ColumnInfo(name = "def_personID")
    public String personId ;
    @ColumnInfo
    String jsonData ;
    @ColumnInfo
    String type ;
    @ColumnInfo
    String PrescriptionNote ;
    @ColumnInfo
    String PrescriptionDoctorId ;
    @ColumnInfo
    String PrescriptionPlaceId ;
    @ColumnInfo
    long PrescriptionDateTime;
    @ColumnInfo
    long CreatedDate;

    /**
     * Leaves every String null and both timestamps 0. PrescriptionId must be set before equals is
     * used, since equals dereferences it.
     */
    public PrescriptionModel(){}
    public PrescriptionModel(@NonNull String prescriptionId, String personId, String jsonData, String type, String prescriptionNote, String prescriptionDoctorId, String prescriptionPlaceId, long prescriptionDateTime, long createdDate) {
        PrescriptionId = prescriptionId;
        this.personId = personId;
        this.jsonData = jsonData;
        this.type = type;
        PrescriptionNote = prescriptionNote;
        PrescriptionDoctorId = prescriptionDoctorId;
        PrescriptionPlaceId = prescriptionPlaceId;
        PrescriptionDateTime = prescriptionDateTime;
        CreatedDate = createdDate;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: seven strings, then two longs.
     * Changing one side alone silently puts values into the wrong fields.
     */
    protected PrescriptionModel(Parcel in) {
        PrescriptionId = in.readString();
        personId = in.readString();
        jsonData = in.readString();
        type = in.readString();
        PrescriptionNote = in.readString();
        PrescriptionDoctorId = in.readString();
        PrescriptionPlaceId = in.readString();
        PrescriptionDateTime = in.readLong();
        CreatedDate = in.readLong();
    }

    public static final Creator<PrescriptionModel> CREATOR = new Creator<PrescriptionModel>() {
        @Override
        public PrescriptionModel createFromParcel(Parcel in) {
            return new PrescriptionModel(in);
        }

        @Override
        public PrescriptionModel[] newArray(int size) {
            return new PrescriptionModel[size];
        }
    };

    @NonNull
    public String getPrescriptionId() {
        return PrescriptionId;
    }

    public void setPrescriptionId(@NonNull String prescriptionId) {
        PrescriptionId = prescriptionId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrescriptionNote() {
        return PrescriptionNote;
    }

    /**
     * Only this setter trims through AppConstant.GetTrimmedString; the full constructor and the
     * Parcel constructor store the note as given.
     */
    public void setPrescriptionNote(String prescriptionNote) {
        PrescriptionNote = AppConstant.GetTrimmedString(prescriptionNote);
    }

    public String getPrescriptionDoctorId() {
        return PrescriptionDoctorId;
    }

    public void setPrescriptionDoctorId(String prescriptionDoctorId) {
        PrescriptionDoctorId = prescriptionDoctorId;
    }

    public String getPrescriptionPlaceId() {
        return PrescriptionPlaceId;
    }

    public void setPrescriptionPlaceId(String prescriptionPlaceId) {
        PrescriptionPlaceId = prescriptionPlaceId;
    }

    public long getPrescriptionDateTime() {
        return PrescriptionDateTime;
    }

    public void setPrescriptionDateTime(long prescriptionDateTime) {
        PrescriptionDateTime = prescriptionDateTime;
    }

    public long getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(long createdDate) {
        CreatedDate = createdDate;
    }

    /**
     * A PrescriptionDateTime of 0 is treated as "no date" and yields "" instead of a formatted
     * epoch value. Any other value is formatted with Constant.DATES_FORMAT.
     */
    public String getDate(){
        if(this.PrescriptionDateTime == 0){
            return "";
        }else {
            return AppConstant.getFormattedDate(PrescriptionDateTime, Constant.DATES_FORMAT);
        }
    }

    /**
     * Two instances with the same PrescriptionId are equal even if every other field differs. This
     * matches hashCode, which also uses only the id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PrescriptionModel that = (PrescriptionModel) o;
        return PrescriptionId.equals(that.PrescriptionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(PrescriptionId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must stay in step with the Parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(PrescriptionId);
        parcel.writeString(personId);
        parcel.writeString(jsonData);
        parcel.writeString(type);
        parcel.writeString(PrescriptionNote);
        parcel.writeString(PrescriptionDoctorId);
        parcel.writeString(PrescriptionPlaceId);
        parcel.writeLong(PrescriptionDateTime);
        parcel.writeLong(CreatedDate);
    }
}
