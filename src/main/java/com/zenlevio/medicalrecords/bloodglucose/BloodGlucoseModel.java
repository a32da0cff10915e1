/*
 * Represents one blood glucose reading, stored as a row of the BloodGlucose table and passed
 * between Android components as a Parcelable. The DAO reads and writes its public fields directly,
 * while UI code can go through the setters, two radio-group callbacks and a string form of the
 * result. Parcel writing and reading must list the eight fields in the same order. Equality and
 * hashing depend on bgId alone.
 */
package com.zenlevio.medicalrecords.bloodglucose;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

@Entity(tableName = "BloodGlucose")
public class BloodGlucoseModel implements Parcelable {
    @PrimaryKey(autoGenerate = false)
    @NonNull
    public String bgId;
    @ColumnInfo(name = "personId")
    public String personId;
    @ColumnInfo(name = "type")
    public String type;
    /**
     * Stored as a float, so a reading like 6.1 keeps only float precision.
     */
    @ColumnInfo(name = "result")
    public float result;
    @ColumnInfo(name = "measuringUnit")
    public String measuringUnit;
    /**
     * Epoch-style long used by GetFilterList's range filter; 0 is treated as unset by getDate and
     * getTime.
     */
    @ColumnInfo(name = "dateTime")
    public long dateTime;
    @ColumnInfo(name = "notes")
    public String notes;
    @ColumnInfo(name = "createdDate")
    public long createdDate;

    /**
     * Assigns every field as given, including notes, which bypasses the processing done in
     * setNotes.
     */
    public BloodGlucoseModel(String bgId, String personId, String type, float result, String measuringUnit, long dateTime, String notes, long createdDate) {
        this.bgId=bgId;
        this.personId=personId;
        this.type=type;
        this.result=result;
        this.measuringUnit=measuringUnit;
        this.dateTime=dateTime;
        this.notes=notes;
        this.createdDate=createdDate;
    }

    /**
     * Used by the DAO's row mapping, which then fills each public field directly.
     */
    public BloodGlucoseModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side without
     * the other would shift values into the wrong fields.
     */
    protected BloodGlucoseModel(Parcel in) {
        bgId = in.readString();
        personId = in.readString();
        type = in.readString();
        result = in.readFloat();
        measuringUnit = in.readString();
        dateTime = in.readLong();
        notes = in.readString();
        createdDate = in.readLong();
    }

    @NonNull
    public String getBgId() {
        return bgId;
    }

    public void setBgId(@NonNull String bgId) {
        this.bgId = bgId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getResult() {
        return result;
    }

    public void setResult(float result) {
        this.result = result;
    }

    public String getMeasuringUnit() {
        return measuringUnit;
    }

    public void setMeasuringUnit(String measuringUnit) {
        this.measuringUnit = measuringUnit;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Notes set through here pass through AppConstant.GetTrimmedString, whereas the constructor,
     * the Parcel reader and the DAO assign the field directly.
     */
    public void setNotes(String notes) {
        this.notes = AppConstant.GetTrimmedString(notes);
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Radio-group callback: the checked value becomes the reading's type.
     */
    public void onRadioGroupChanged(String checkedId) {
        setType(checkedId);
    }

    /**
     * Radio-group callback: the checked value becomes the measuring unit.
     */
    public void onRadioGroupResultUnitChanged(String checkedId) {
        setMeasuringUnit(checkedId);
    }

    /**
     * Two records with the same bgId are equal even if every other field differs, which is what a
     * stored row and its edited copy need.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BloodGlucoseModel)) return false;
        BloodGlucoseModel that = (BloodGlucoseModel) o;
        return bgId.equals(that.bgId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bgId);
    }

    /**
     * An unset dateTime of 0 gives an empty string rather than a formatted epoch date.
     */
    public String getDate() {
        if (dateTime == 0) return "";
        else return AppConstant.getFormattedDate(dateTime, Constant.DATES_FORMAT);
    }

    public String getTime() {
        if (dateTime == 0) return "";
        else return AppConstant.getFormattedDate(dateTime, Constant.TIME_FORMAT);
    }

    public static final Creator<BloodGlucoseModel> CREATOR = new Creator<BloodGlucoseModel>() {
        @Override
        public BloodGlucoseModel createFromParcel(Parcel in) {
            return new BloodGlucoseModel(in);
        }

        @Override
        public BloodGlucoseModel[] newArray(int size) {
            return new BloodGlucoseModel[size];
        }
    };

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(bgId);
        parcel.writeString(personId);
        parcel.writeString(type);
        parcel.writeFloat(result);
        parcel.writeString(measuringUnit);
        parcel.writeLong(dateTime);
        parcel.writeString(notes);
        parcel.writeLong(createdDate);
    }

    /**
     * A result of 0 returns "0" directly; otherwise "#.##" drops trailing zeros and keeps at most
     * two decimals, e.g. 120f gives "120", 5.5f gives "5.5" and 3.14159f gives "3.14". US symbols
     * keep the decimal separator a dot in any device locale.
     */
    public String getResultString() {
        String returnVal = "0";
        if (result != 0) {
            DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
            DecimalFormat decimalFormat = new DecimalFormat("#.##", otherSymbols);
            returnVal = decimalFormat.format(result);

        }
        return returnVal;
    }

    /**
     * Text that does not parse as a number, such as "abc", stores 0 instead of throwing, which
     * getResultString then shows as "0".
     */
    public void setResultString(String basicRateString) {
        try {
            setResult(Float.parseFloat(basicRateString));
        } catch (NumberFormatException e) {
            setResult(0);
        }
    }
}
