/*
 * Pairs an ExaminationModel with display fields for one examination and can be passed through a
 * Parcel. The display fields are doctor name, place name, comma-separated symptoms and diagnosis,
 * and an attachment count. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. Two instances are equal when their wrapped models carry equal
 * examination ids.
 */
package com.zenlevio.medicalrecords.examination;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class ExaminationCombine implements Parcelable {
    /**
     * The wrapped examination. equals dereferences it on both sides, so it must be set before two
     * instances are compared.
     */
    ExaminationModel examinationModel;

    String DoctorName;
    String PlaceName;
    /**
     * Symptoms and Diagnosis hold comma-separated lists, which ExaminationAdapter splits into
     * bullet rows.
     */
    String Symptoms;
    String Diagnosis;
    /**
     * Count of attachments; it stays 0 when never set.
     */
    int totalAttach;

    public ExaminationCombine( ) {
    }

    /**
     * Reads in the same order writeToParcel writes: the model, the four strings, then the count.
     * Changing one order without the other shifts every later field.
     */
    protected ExaminationCombine(Parcel in) {
        // The model's class loader is passed so that its own CREATOR can be found when it is
        // unparceled.
        examinationModel = in.readParcelable(ExaminationModel.class.getClassLoader());
        DoctorName = in.readString();
        PlaceName = in.readString();
        Symptoms = in.readString();
        Diagnosis = in.readString();
        totalAttach = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(examinationModel, flags);
        dest.writeString(DoctorName);
        dest.writeString(PlaceName);
        dest.writeString(Symptoms);
        dest.writeString(Diagnosis);
        dest.writeInt(totalAttach);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel uses this to rebuild single instances and arrays of this type.
     */
    public static final Creator<ExaminationCombine> CREATOR = new Creator<ExaminationCombine>() {
        @Override
        public ExaminationCombine createFromParcel(Parcel in) {
            return new ExaminationCombine(in);
        }

        @Override
        public ExaminationCombine[] newArray(int size) {
            return new ExaminationCombine[size];
        }
    };

    public ExaminationModel getExaminationModel() {
        return examinationModel;
    }

    public void setExaminationModel(ExaminationModel examinationModel) {
        this.examinationModel = examinationModel;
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

    public String getSymptoms() {
        return Symptoms;
    }

    public void setSymptoms(String symptoms) {
        Symptoms = symptoms;
    }

    public 	String getDiagnosis() {
        return Diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        Diagnosis = diagnosis;
    }

    public int getTotalAttach() {
        return totalAttach;
    }

    public void setTotalAttach(int totalAttach) {
        this.totalAttach = totalAttach;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExaminationCombine)) return false;
        ExaminationCombine that = (ExaminationCombine) o;
        // Only the ids are compared, whatever the other fields hold. Objects.equals treats two
        // null ids as equal.
        return 	Objects.equals(examinationModel.examinationId,  			that.examinationModel.examinationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(examinationModel);
    }
}
