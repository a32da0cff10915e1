/*
 * Bundles a LabModel with a doctor name, a place name and an attachment count so that one row can
 * carry all of them, and makes the bundle Parcelable. The Parcel constructor reads the fields in
 * the same order that writeToParcel writes them, with the nested LabModel first.
 */
package com.zenlevio.medicalrecords.labtest;

import android.os.Parcel;
import android.os.Parcelable;

public class LabCombine implements Parcelable {

    LabModel labModel;
    String DoctorName, PlaceName;
    /**
     * Stays 0 unless the four-argument constructor or the setter assigns it.
     */
    int totalAttach;

    public LabCombine(LabModel labModel, String doctorName, String placeName) {
        this.labModel = labModel;
        DoctorName = doctorName;
        PlaceName = placeName;
    }

    public LabCombine(LabModel labModel, String doctorName, String placeName, int totalAttach) {
        this.labModel = labModel;
        DoctorName = doctorName;
        PlaceName = placeName;
        this.totalAttach = totalAttach;
    }

    public LabCombine() {
    }

    protected LabCombine(Parcel in) {
        // Passes LabModel's class loader so the Parcel can locate LabModel.CREATOR. Swapping the
        // two string reads that follow would silently exchange the doctor and place names.
        labModel = in.readParcelable(LabModel.class.getClassLoader());
        DoctorName = in.readString();
        PlaceName = in.readString();
        totalAttach = in.readInt();
    }

    public static final Creator<LabCombine> CREATOR = new Creator<LabCombine>() {
        @Override
        public LabCombine createFromParcel(Parcel in) {
            return new LabCombine(in);
        }

        @Override
        public LabCombine[] newArray(int size) {
            return new LabCombine[size];
        }
    };

    public LabModel getLabModel() {
        return labModel;
    }

    public void setLabModel(LabModel labModel) {
        this.labModel = labModel;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the contract with the Parcel constructor: LabModel, doctor
        // name, place name, count.
        dest.writeParcelable(labModel, flags);
        dest.writeString(DoctorName);
        dest.writeString(PlaceName);
        dest.writeInt(totalAttach);
    }
}
