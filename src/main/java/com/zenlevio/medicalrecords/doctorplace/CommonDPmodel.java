/*
 * Holds one doctor or place record. It is a Room entity stored in the "DoctorPlace" table and
 * keyed by DoctorPlaceid, and it is also Parcelable so screens can pass it in Intent extras. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them. Equality and
 * hashing use only the id, so list lookups match a fresh copy of the same record. The setters for
 * specialization, address, phone and email store values through AppConstant.GetTrimmedString,
 * while the other setters store their argument as given.
 */
package com.zenlevio.medicalrecords.doctorplace;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zenlevio.medicalrecords.utils.AppConstant;

import java.util.Objects;

@Entity(tableName = "DoctorPlace")
public class CommonDPmodel implements Parcelable {
    /**
     * Primary key of the row. equals dereferences it directly, so any instance that is compared
     * must have a non-null id.
     */
    @PrimaryKey()
    @NonNull
    public String DoctorPlaceid;
    public String personId;
    public String DocterPlaceImage;
    public String Name;
    public String Specialization;
    public String Address;
    public String Phone;
    public String Mobile;
    public String Email;
    public long CreatedDate;
    /**
     * The list screen asks the DAO for rows by a MedicalType name (DOCTOR or PLACE), so this value
     * is what separates the two kinds of record.
     */
    public String Type;
    /**
     * Leaves every String field null and CreatedDate at 0.
     */
    public CommonDPmodel() {
    }

    public CommonDPmodel(String doctorPlaceid, String personId, String docterPlaceImage, String name, String specialization, String address, String phone, String mobile, String email, long createdDate, String type) {
        DoctorPlaceid = doctorPlaceid;
        this.personId = personId;
        DocterPlaceImage = docterPlaceImage;
        Name = name;
        Specialization = specialization;
        Address = address;
        Phone = phone;
        Mobile = mobile;
        Email = email;
        CreatedDate = createdDate;
        Type = type;
    }

    /**
     * Reads ten strings and one long in the same sequence that writeToParcel uses. If a field is
     * added, reordered or removed in one method without the other, every later field is read into
     * the wrong slot.
     */
    protected CommonDPmodel(Parcel in) {
        DoctorPlaceid = in.readString();
        personId = in.readString();
        DocterPlaceImage = in.readString();
        Name = in.readString();
        Specialization = in.readString();
        Address = in.readString();
        Phone = in.readString();
        Mobile = in.readString();
        Email = in.readString();
        CreatedDate = in.readLong();
        Type = in.readString();
    }

    /**
     * Android unparcels through this static, for example when getParcelableExtra rebuilds a record
     * sent back from another screen.
     */
    public static final Creator<CommonDPmodel> CREATOR = new Creator<CommonDPmodel>() {
        @Override
        public CommonDPmodel createFromParcel(Parcel in) {
            return new CommonDPmodel(in);
        }

        @Override
        public CommonDPmodel[] newArray(int size) {
            return new CommonDPmodel[size];
        }
    };

    public String getDoctorPlaceid() {
        return DoctorPlaceid;
    }

    public void setDoctorPlaceid(String doctorPlaceid) {
        DoctorPlaceid = doctorPlaceid;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getDocterPlaceImage() {
        return DocterPlaceImage;
    }

    public void setDocterPlaceImage(String docterPlaceImage) {
        DocterPlaceImage = docterPlaceImage;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSpecialization() {
        return Specialization;
    }

    public void setSpecialization(String specialization) {
        // Only specialization, address, phone and email go through trimming here. Name and mobile
        // are stored exactly as passed in.
        Specialization = AppConstant.GetTrimmedString(specialization);
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = AppConstant.GetTrimmedString(address);
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = AppConstant.GetTrimmedString(phone);
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = AppConstant.GetTrimmedString(email);
    }

    public long getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(long createdDate) {
        CreatedDate = createdDate;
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
        CommonDPmodel that = (CommonDPmodel) o;
        return DoctorPlaceid.equals(that.DoctorPlaceid);
    }

    @Override
    public int hashCode() {
        // Hashes only the id, which keeps hashing consistent with equals.
        return Objects.hash(DoctorPlaceid);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(DoctorPlaceid);
        parcel.writeString(personId);
        parcel.writeString(DocterPlaceImage);
        parcel.writeString(Name);
        parcel.writeString(Specialization);
        parcel.writeString(Address);
        parcel.writeString(Phone);
        parcel.writeString(Mobile);
        parcel.writeString(Email);
        parcel.writeLong(CreatedDate);
        parcel.writeString(Type);
    }
}
