/*
 * Carries one examination's measurements (temperature, weight and height, each with a unit
 * string), notes, linked doctor and place ids, and two timestamps, and can be sent between Android
 * components as a Parcel. Besides plain accessors, it offers string getters and setters for the
 * three measurements, which suit two-way binding to text fields. They format with a dot as the
 * decimal separator and fall back to 0 on input that cannot be parsed. The radio-group handlers
 * simply store the chosen unit string. Identity for equals and hashCode is the examinationId.
 */
package com.zenlevio.medicalrecords.examination;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenlevio.medicalrecords.utils.AppConstant;
import com.zenlevio.medicalrecords.utils.Constant;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;

public class ExaminationModel implements Parcelable {
    public String examinationId;
    public float temperature;
    public String personId;
    public float weight;
    public float height;
    public String temperatureUnit;
    public String weightUnit;
    public String heightUnit;
    public String notes;
    public String doctorId;
    public String placeId;
    public long examinationDate;
    public long createdDate;

    public ExaminationModel() {
    }

    public ExaminationModel(String examinationId, String personId, float temperature, String temperatureUnit, float weight, String weightUnit, float height, String heightUnit, String notes, String doctorId, String placeId, long examinationDate, long createdDate) {
        this.examinationId = examinationId;
        this.personId = personId;
        this.temperature = temperature;
        this.temperatureUnit = temperatureUnit;
        this.weight = weight;
        this.weightUnit = weightUnit;
        this.height = height;
        this.heightUnit = heightUnit;
        this.notes = notes;
        this.doctorId = doctorId;
        this.placeId = placeId;
        this.examinationDate = examinationDate;
        this.createdDate = createdDate;
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them: id, person, then each
     * measurement followed by its unit, notes, doctor, place and the two dates. Any change must be
     * made in both places.
     */
    protected ExaminationModel(Parcel in) {
        examinationId = in.readString();
        personId = in.readString();
        temperature = in.readFloat();
        temperatureUnit = in.readString();
        weight = in.readFloat();
        weightUnit = in.readString();
        height = in.readFloat();
        heightUnit = in.readString();
        notes = in.readString();
        doctorId = in.readString();
        placeId = in.readString();
        examinationDate = in.readLong();
        createdDate = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(examinationId);
        dest.writeString(personId);
        dest.writeFloat(temperature);
        dest.writeString(temperatureUnit);
        dest.writeFloat(weight);
        dest.writeString(weightUnit);
        dest.writeFloat(height);
        dest.writeString(heightUnit);
        dest.writeString(notes);
        dest.writeString(doctorId);
        dest.writeString(placeId);
        dest.writeLong(examinationDate);
        dest.writeLong(createdDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExaminationModel> CREATOR = new Creator<ExaminationModel>() {
        @Override
        public ExaminationModel createFromParcel(Parcel in) {
            return new ExaminationModel(in);
        }

        @Override
        public ExaminationModel[] newArray(int size) {
            return new ExaminationModel[size];
        }
    };

    public String getExaminationId() {
        return examinationId;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }

    public String getHeightUnit() {
        return heightUnit;
    }

    public void setHeightUnit(String heightUnit) {
        this.heightUnit = heightUnit;
    }

    public String getNotes() {
        return notes;
    }

    /**
     * Only this setter trims through AppConstant.GetTrimmedString. The full constructor and the
     * Parcel constructor store notes as given.
     */
    public void setNotes(String notes) {
        this.notes = AppConstant.GetTrimmedString(notes);
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public long getExaminationDate() {
        return examinationDate;
    }

    public void setExaminationDate(long examinationDate) {
        this.examinationDate = examinationDate;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Stores the unit chosen in the temperature radio group unchanged. The weight and height
     * handlers below do the same for their units.
     */
    public void onRadioGroupTempUnitChanged(String temptype) {
        setTemperatureUnit(temptype);
    }

    public void onRadioGroupWeightUnitChanged(String weighttype) {
        setWeightUnit(weighttype);

    }

    public void onRadioGroupheightUnitChanged(String heighttype) {
        setHeightUnit(heighttype);
    }

    /**
     * Treats 0 as no date set and returns an empty string. Otherwise it formats the timestamp with
     * Constant.DATES_FORMAT through AppConstant.getFormattedDate.
     */
    public String getDate() {
        if (examinationDate == 0) {
            return "";
        } else {
            return AppConstant.getFormattedDate(examinationDate, Constant.DATES_FORMAT);
        }
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExaminationModel)) return false;
        ExaminationModel that = (ExaminationModel) o;
        // Compares only examinationId. The receiver's id must be non-null, or this line throws
        // NullPointerException. A null id on the other object just yields false.
        return examinationId.equals(that.examinationId);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal models share a hash code.
        return Objects.hash(examinationId);
    }

    public String getTempString() {
        // Zero is returned as the literal 0. Other values use the pattern #.## with US symbols: at
        // most two decimals, trailing zeros dropped, and a dot separator whatever the device
        // locale. For example, 36.6f gives 36.6 and 98.456f gives 98.46.
        if (temperature != 0) {
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);

            return new DecimalFormat("#.##", decimalFormatSymbols).format(temperature);
        } else
            return "0";
    }

    public void setTempString(String basicRateString) {
        // Float.parseFloat accepts surrounding whitespace. Text it cannot parse, such as an empty
        // string or 36,6 with a comma, raises NumberFormatException and stores 0, which then reads
        // back through getTempString as 0.
        try {
            setTemperature(Float.parseFloat(basicRateString));
        } catch (NumberFormatException nfe) {
            setTemperature(0);
        }
    }

    public String getWeightString() {
        // Follows the same formatting rule as getTempString: 72.5f gives 72.5 and 70.0f gives 70.
        if (weight != 0) {
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
            return new DecimalFormat("#.##", decimalFormatSymbols).format(weight);
        } else
            return "0";
    }

    public void setWeightString(String basicRateString) {
        // Stores 0 on unparsable text, as setTempString does.
        try {
            setWeight(Float.parseFloat(basicRateString));
        } catch (NumberFormatException nfe) {
            setWeight(0);
        }
    }

    public String getHeightString() {
        // Uses the same #.## pattern with US symbols as the other measurement strings, and 0
        // returns the literal 0.
        if (height != 0) {
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
            return new DecimalFormat("#.##", decimalFormatSymbols).format(height);
        } else
            return "0";
    }

    public void setHeightString(String basicRateString) {
        // Falls back to 0 on NumberFormatException, so clearing the field sets height to 0.
        try {
            setHeight(Float.parseFloat(basicRateString));
        } catch (NumberFormatException nfe) {
            setHeight(0);
        }
    }
}
