/*
 * Pairs a creation timestamp with a payload of any type and lets the pair travel in a Parcel,
 * though only the timestamp is written to it.
 */
package com.zenlevio.medicalrecords.history;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonHistoryModel implements Parcelable {
    protected CommonHistoryModel(Parcel in) {
        // Reads back the single long that writeToParcel wrote; object is left null in the new
        // instance.
        cd = in.readLong();
    }

    public static final Creator<CommonHistoryModel> CREATOR = new Creator<CommonHistoryModel>() {
        @Override
        public CommonHistoryModel createFromParcel(Parcel in) {
            return new CommonHistoryModel(in);
        }

        @Override
        public CommonHistoryModel[] newArray(int size) {
            return new CommonHistoryModel[size];
        }
    };



    /**
     * Package-private payload of any type; writeToParcel does not write it.
     */
    Object object;
    public long cd;


    public CommonHistoryModel(long cd, Object object) {
        this.cd = cd;
        this.object = object;
    }

    public CommonHistoryModel() {
    }


    public long getCreationDate() {
        return cd;
    }

    public void setCreationDate(long cd) {
        this.cd = cd;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only cd is written, and the Parcel constructor reads it back from the same position.
        parcel.writeLong(cd);
    }
}
