/*
 * Pairs a postal code with a city name as a Parcelable. hasZipCode and hasCityName negate
 * StringUtils.isNullOrEmpty on their field, so callers can check which parts of the query were
 * supplied before using them. The parcel holds the two strings by position, zip code first and
 * then city name, and the Parcel constructor reads them back in that same order.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixvator.libraries.standardlibraryextensions.StringUtils;

public class CityQuery implements Parcelable {
    /**
     * Postal code
     */
    private String mZipCode;

    /**
     * Name of the city
     */
    private String mCityName;

    public CityQuery(String zipCode, String cityName) {
        mZipCode = zipCode;
        mCityName = cityName;
    }

    public CityQuery(Parcel in) {
        // The read order must mirror writeToParcel, zip code first and then city name, or the two
        // fields come back swapped with no error.
        mZipCode = in.readString();
        mCityName = in.readString();
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }

    public String getCityName() {
        return mCityName;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    public boolean hasZipCode() {
        return !StringUtils.isNullOrEmpty(mZipCode);
    }

    public boolean hasCityName() {
        return !StringUtils.isNullOrEmpty(mCityName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mZipCode);
        dest.writeString(mCityName);
    }

    public static final Creator<CityQuery> CREATOR = new Creator<CityQuery>() {
        @Override
        public CityQuery createFromParcel(Parcel in) {
            return new CityQuery(in);
        }

        @Override
        public CityQuery[] newArray(int size) {
            return new CityQuery[size];
        }
    };
}
