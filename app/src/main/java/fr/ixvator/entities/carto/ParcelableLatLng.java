/*
 * Mutable latitude and longitude pair that can cross a Parcel and be mapped by Gson. The
 * SerializedName annotations fix the JSON keys, so renaming the fields does not change the JSON.
 * The copy constructor gives an independent instance, and the Parcel constructor reads the two
 * doubles in the order writeToParcel writes them.
 */
package fr.ixvator.entities.carto;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ParcelableLatLng implements Parcelable {

    /**
     * The JSON keys keep the m prefix, for example {"mLatitude":48.8,"mLongitude":2.3}. Changing
     * these strings changes the format Gson reads and writes.
     */
    @SerializedName("mLatitude")
    private double mLatitude;
    @SerializedName("mLongitude")
    private double mLongitude;

    public ParcelableLatLng(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }

    public ParcelableLatLng(Parcel in) {
        // Latitude comes first, then longitude, matching writeToParcel; swapping them would
        // transpose the coordinates without any error.
        mLatitude = in.readDouble();
        mLongitude = in.readDouble();
    }

    /**
     * Copies the two primitive values, so later setters on either object do not affect the other.
     */
    public ParcelableLatLng(@NonNull ParcelableLatLng latLng) {
        mLatitude = latLng.getLatitude();
        mLongitude = latLng.getLongitude();
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParcelableLatLng> CREATOR = new Creator<ParcelableLatLng>() {
        @Override
        public ParcelableLatLng createFromParcel(Parcel in) {
            return new ParcelableLatLng(in);
        }

        @Override
        public ParcelableLatLng[] newArray(int size) {
            return new ParcelableLatLng[size];
        }
    };
}
