/*
 * Carries one visit row: the stored MedicalVisitModel together with the doctor and place names. It
 * is Parcelable so it can travel in an Intent between screens. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them (model, doctor name, place name), so
 * changing one side without the other mixes up the values.
 */
package com.zenlevio.medicalrecords.medicalvisit;

import android.os.Parcel;
import android.os.Parcelable;

public class MedicalVisitCombine implements Parcelable {
    MedicalVisitModel medicalVisitModel;
    /**
     * These names match the DoctorName and PlaceName aliases in MedicalVisitDao's joined queries;
     * the create screen also sets them when a doctor or place is picked.
     */
    String DoctorName;
    String PlaceName;

    public static final Creator<MedicalVisitCombine> CREATOR = new Creator<MedicalVisitCombine>() {
        @Override
        public MedicalVisitCombine createFromParcel(Parcel in) {
            return new MedicalVisitCombine(in);
        }

        @Override
        public MedicalVisitCombine[] newArray(int size) {
            return new MedicalVisitCombine[size];
        }
    };

    public MedicalVisitCombine() {
    }

    protected MedicalVisitCombine(Parcel in) {
        // The model's class loader lets readParcelable build the nested MedicalVisitModel.
        medicalVisitModel = in.readParcelable(MedicalVisitModel.class.getClassLoader());
        DoctorName = in.readString();
        PlaceName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(medicalVisitModel, flags);
        dest.writeString(DoctorName);
        dest.writeString(PlaceName);
    }

    public MedicalVisitModel getMedicalVisitModel() {
        return medicalVisitModel;
    }

    public void setMedicalVisitModel(MedicalVisitModel medicalVisitModel) {
        this.medicalVisitModel = medicalVisitModel;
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
}
