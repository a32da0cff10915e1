/*
 * Defines one row of the `Person` table and the object passed between screens as a `Parcelable`.
 * Room maps its public fields to columns, and `PersonDao_Impl` sets those fields directly. The
 * setters for `insNo`, `address`, `email` and `notes` pass values through
 * `AppConstant.GetTrimmedString`, but direct field writes skip that step. The `Parcel` constructor
 * and `writeToParcel` handle all 14 fields in one fixed order. Equality and hashing use `personId`
 * alone.
 */
package com.zenlevio.medicalrecords.person;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.util.Objects;

@Entity(tableName = "Person")
public class PersonModel implements Parcelable {
    /**
     * Primary key; delete and update statements find their row by this value, and `equals` and
     * `hashCode` use only it.
     */
    @PrimaryKey
    @NonNull
    public String personId;
    public String PersonImage;
    public String PersonName;
    /**
     * 0 means no birth date; the details screen hides the birth-date row and skips formatting in
     * that case.
     */
    public long birthDate = 0;
    public String gender;
    public String bloodType;
    public String bloodSign;
    public String insNo;
    /**
     * Numeric counterpart read by `GetLastRecordNumber`, which returns the largest stored value or
     * 0 for an empty table.
     */
    public int insNumber;
    public String address;
    public String phoneNo;
    public String email;
    public String notes;
    public long createdDate;

    /**
     * Needed by the data access code, which creates an empty model and then fills each field from
     * the cursor.
     */
    public PersonModel() {
    }

    /**
     * Assigns the arguments directly, so unlike the setters it does no trimming.
     */
    public PersonModel(@NonNull String personId, String personImage, String PersonName, long birthDate, String gender, String bloodType, String bloodSign, String insNo, int insNumber, String address, String phoneNo, String email, String notes, long createdDate) {
        this.personId = personId;
        this.PersonImage = personImage;
        this.PersonName = PersonName;
        this.birthDate = birthDate;
        this.gender = gender;
        this.bloodType = bloodType;
        this.bloodSign = bloodSign;
        this.insNo = insNo;
        this.insNumber = insNumber;
        this.address = address;
        this.phoneNo = phoneNo;
        this.email = email;
        this.notes = notes;
        this.createdDate = createdDate;
    }

    /**
     * Reads fields in exactly the order `writeToParcel` writes them. Strings and numbers share one
     * stream, so adding, removing or reordering a field in only one of the two methods shifts
     * every later value.
     */
    protected PersonModel(Parcel in) {
        personId = in.readString();
        PersonImage = in.readString();
        PersonName = in.readString();
        birthDate = in.readLong();
        gender = in.readString();
        bloodType = in.readString();
        bloodSign = in.readString();
        insNo = in.readString();
        insNumber = in.readInt();
        address = in.readString();
        phoneNo = in.readString();
        email = in.readString();
        notes = in.readString();
        createdDate = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(personId);
        dest.writeString(PersonImage);
        dest.writeString(PersonName);
        dest.writeLong(birthDate);
        dest.writeString(gender);
        dest.writeString(bloodType);
        dest.writeString(bloodSign);
        dest.writeString(insNo);
        dest.writeInt(insNumber);
        dest.writeString(address);
        dest.writeString(phoneNo);
        dest.writeString(email);
        dest.writeString(notes);
        dest.writeLong(createdDate);
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * `Parcelable` requires this static `CREATOR`; reading the intent extra rebuilds the model
     * through `createFromParcel`.
     */
    public static final Creator<PersonModel> CREATOR = new Creator<PersonModel>() {
        @Override
        public PersonModel createFromParcel(Parcel in) {
            return new PersonModel(in);
        }

        @Override
        public PersonModel[] newArray(int size) {
            return new PersonModel[size];
        }
    };

    @NonNull
    public String getPersonId() {
        return personId;
    }

    public void setPersonId(@NonNull String personId) {
        this.personId = personId;
    }

    public String getPersonImage() {
        return PersonImage;
    }

    public void setPersonImage(String PersonImage) {
        this.PersonImage = PersonImage;
    }

    public String getPersonName() {
        return PersonName;
    }

    public void setPersonName(String PersonName) {
        this.PersonName = PersonName;
    }

    public long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(long birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBloodType() {
        return bloodType;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public String getBloodSign() {
        return bloodSign;
    }

    public void setBloodSign(String bloodSign) {
        this.bloodSign = bloodSign;
    }

    public String getInsNo() {
        return insNo;
    }

    /**
     * The stored value is `GetTrimmedString`'s result, not the raw argument.
     */
    public void setInsNo(String insNo) {
        this.insNo = AppConstant.GetTrimmedString(insNo);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = AppConstant.GetTrimmedString(address);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = AppConstant.GetTrimmedString(email);
    }

    public String getNotes() {
        return notes;
    }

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
     * Stores the given value as `gender` through `setGender`.
     */
    public void onRadioGroupChanged(String value) {
        setGender(value);
    }

    public int getInsNumber() {
        return insNumber;
    }

    public void setInsNumber(int insNumber) {
        this.insNumber = insNumber;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * Two models with the same `personId` are equal even if every other field differs.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PersonModel)) return false;
        PersonModel personModel = (PersonModel) obj;
        return personId.equals(personModel.personId);
    }

    /**
     * Hashes only `personId`, consistent with `equals`, so equal models share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(personId);
    }

    /**
     * Formats `birthDate` with `Constant.DATE`; the details screen calls it only when `birthDate`
     * is non-zero.
     */
    public String FormattedDate() {
        return Constant.getFormattedDate(birthDate, Constant.DATE);
    }

    /**
     * Same formatting as `FormattedDate`, applied to `createdDate`.
     */
    public String CreateFormattedDate() {
        return Constant.getFormattedDate(createdDate, Constant.DATE);
    }
}
