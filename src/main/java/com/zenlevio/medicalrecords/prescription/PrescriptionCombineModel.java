/*
 * Bundles a PrescriptionModel with a doctor name, a place name and an int totalAttach so the whole
 * set can travel between Android components as one Parcelable. writeToParcel writes the four
 * values in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * is the static hook Android uses to rebuild instances.
 */
package com.zenlevio.medicalrecords.prescription;

import android.os.Parcel;
import android.os.Parcelable;

public class PrescriptionCombineModel implements Parcelable {
    PrescriptionModel prescriptionModel;
    String DoctorName;
    String PlaceName;

    /**
     * Android looks up this field by name to rebuild objects from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Creator<PrescriptionCombineModel> CREATOR = new Creator<PrescriptionCombineModel>() {
        @Override
        public PrescriptionCombineModel createFromParcel(Parcel in) {
            return new PrescriptionCombineModel(in);
        }

        @Override
        public PrescriptionCombineModel[] newArray(int size) {
            return new PrescriptionCombineModel[size];
        }
    };

    int totalAttach;


    /**
     * Reads must mirror writeToParcel exactly. Swapping the two readString calls, for example,
     * would put the place name into DoctorName.
     */
    protected PrescriptionCombineModel(Parcel in) {
        // Passes PrescriptionModel's class loader so the nested Parcelable can be found and
        // unmarshalled.
        prescriptionModel=in.readParcelable(PrescriptionModel.class.getClassLoader());
        DoctorName = in.readString();
        PlaceName = in.readString();
        totalAttach = in.readInt();
    }

    /**
     * Leaves the references null and totalAttach at 0 until the setters are called.
     */
    public PrescriptionCombineModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(prescriptionModel, flags);
        dest.writeString(DoctorName);
        dest.writeString(PlaceName);
        dest.writeInt(totalAttach);
    }

    public PrescriptionModel getPrescriptionModel() {
        return prescriptionModel;
    }

    public void setPrescriptionModel(PrescriptionModel prescriptionModel) {
        this.prescriptionModel = prescriptionModel;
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
}
