/*
 * Holds one joined query result: a surgery record whose columns are read straight from the result
 * row through @Embedded, plus a doctor name, a place name and an attachment count. Surgerydao's
 * join queries return lists of this type. It is Parcelable so results can be passed between
 * Android components, nesting the SurgeryModel's own parcel form. Identity follows the embedded
 * record's Surgeryid.
 */
package com.zenlevio.medicalrecords.surgery;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Embedded;

import java.util.Objects;

public class SurgeryCombine implements Parcelable {

    @Embedded
    SurgeryModel surgeryModel;
    String DoctorName;
    String PlaceName;
    int totalAttach;

    public SurgeryCombine(SurgeryModel surgeryModel, String doctorName, String placeName, int totalAttach) {
        this.surgeryModel = surgeryModel;
        DoctorName = doctorName;
        PlaceName = placeName;
        this.totalAttach = totalAttach;
    }

    public SurgeryCombine() {
    }

    /**
     * Reads in writeToParcel's order. The nested SurgeryModel is rebuilt through its own CREATOR,
     * found with its class loader.
     */
    protected SurgeryCombine(Parcel in) {
        surgeryModel = in.readParcelable(SurgeryModel.class.getClassLoader());
        DoctorName = in.readString();
        PlaceName = in.readString();
        totalAttach = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(surgeryModel, flags);
        dest.writeString(DoctorName);
        dest.writeString(PlaceName);
        dest.writeInt(totalAttach);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SurgeryCombine> CREATOR = new Creator<SurgeryCombine>() {
        @Override
        public SurgeryCombine createFromParcel(Parcel in) {
            return new SurgeryCombine(in);
        }

        @Override
        public SurgeryCombine[] newArray(int size) {
            return new SurgeryCombine[size];
        }
    };

    public SurgeryModel getSurgeryModel() {
        return surgeryModel;
    }

    public void setSurgeryModel(SurgeryModel surgeryModel) {
        this.surgeryModel = surgeryModel;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getPlaceName() {
        return PlaceName;
    }

    public void setPlaceName(String placeName) {
        PlaceName = placeName;
    }

    public int getTotalAttach() {
        return totalAttach;
    }

    public void setTotalAttach(int totalAttach) {
        this.totalAttach = totalAttach;
    }

    /**
     * Only Surgeryid is compared, so both objects must hold a non-null surgeryModel.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SurgeryCombine)) return false;
        SurgeryCombine that = (SurgeryCombine) o;
        return Objects.equals(surgeryModel.Surgeryid, that.surgeryModel.Surgeryid);
    }

    /**
     * Objects.hash(surgeryModel) relies on SurgeryModel.hashCode, which hashes only Surgeryid.
     * Objects equal here therefore also get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(surgeryModel);
    }
}
