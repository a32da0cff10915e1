/*
 * Holds one SpO2 reading as a row of the Room table SpO2 and as a Parcelable that screens pass in
 * intents. Room reads and writes its public fields directly, and the screens use the getters and
 * setters. Equality and hashing use only Spo2id, so two copies of the same record with different
 * readings compare equal. The Parcel constructor reads the seven fields in exactly the order
 * writeToParcel writes them, so a new field must go into both at the same position.
 */
package com.zenlevio.medicalrecords.oxygenSpO2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.util.Objects;

@Entity(tableName = "SpO2")
public class SpO2Model implements Parcelable {
    /**
     * The primary key; the table rejects a second row with the same value, and the annotation
     * forbids null.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "Spo2id")
    public String Spo2id;
    @ColumnInfo(name = "personId")
    public String personId;

    @ColumnInfo(name = "Result")
    public int Result;

    @ColumnInfo(name = "Pulse")
    public int Pulse;

    /**
     * Milliseconds since the epoch for when the reading was taken; 0 means not set, and getDate
     * and getTime then return an empty string.
     */
    @ColumnInfo(name = "DateTime")
    public long DateTime = 0;

    @ColumnInfo(name = "Notes")
    public String Notes;
    @ColumnInfo(name = "CreateDate")
    public long CreateDate;

    /**
     * Used when rows are read back and on the create screen; the fields are then filled by direct
     * writes or setters.
     */
    public SpO2Model() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, Spo2id first and CreateDate last;
     * any mismatch would shift every later value.
     */
    protected SpO2Model(Parcel in) {
        Spo2id = in.readString();
        personId = in.readString();
        Result = in.readInt();
        Pulse = in.readInt();
        DateTime = in.readLong();
        Notes = in.readString();
        CreateDate = in.readLong();
    }

    public SpO2Model(String spo2id, String personId, int result, int pulse, long dateTime, String notes, long createDate) {
        Spo2id = spo2id;
        this.personId = personId;
        Result = result;
        Pulse = pulse;
        DateTime = dateTime;
        Notes = notes;
        CreateDate = createDate;
    }

    public String getSpo2id() {
        return Spo2id;
    }

    public void setSpo2id(String spo2id) {
        Spo2id = spo2id;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public int getPulse() {
        return Pulse;
    }

    public void setPulse(int pulse) {
        Pulse = pulse;
    }

    public long getDateTime() {
        return DateTime;
    }

    public void setDateTime(long dateTime) {
        DateTime = dateTime;
    }

    public String getNotes() {
        return Notes;
    }

    /**
     * This is the only setter that passes its value through AppConstant.GetTrimmedString; the
     * constructors and direct field writes store notes as given.
     */
    public void setNotes(String notes) {
        Notes = AppConstant.GetTrimmedString(notes);
    }

    public long getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(long createDate) {
        CreateDate = createDate;
    }

    /**
     * Compares by Spo2id alone, so set and list lookups find a record even after its readings are
     * edited.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SpO2Model that = (SpO2Model) o;
        return Objects.equals(Spo2id, that.Spo2id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Spo2id);
    }

    /**
     * A DateTime of 0 gives an empty string instead of a formatted epoch date.
     */
    public String getDate() {
        if (DateTime == 0) {
            return "";
        } else {
            return AppConstant.getFormattedDate(DateTime, Constant.DATES_FORMAT);
        }
    }

    public String getTime() {
        if (DateTime == 0) {
            return "";
        } else {
            return AppConstant.getFormattedDate(DateTime, Constant.TIME_FORMAT);
        }
    }

    /**
     * The field order here is the wire format that the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Spo2id);
        parcel.writeString(personId);
        parcel.writeInt(Result);
        parcel.writeInt(Pulse);
        parcel.writeLong(DateTime);
        parcel.writeString(Notes);
        parcel.writeLong(CreateDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this factory to rebuild the model from a parcel, as getParcelableExtra does on
     * the create screen.
     */
    public static final Creator<SpO2Model> CREATOR = new Creator<SpO2Model>() {
        @Override
        public SpO2Model createFromParcel(Parcel in) {
            return new SpO2Model(in);
        }

        @Override
        public SpO2Model[] newArray(int size) {
            return new SpO2Model[size];
        }
    };
}
