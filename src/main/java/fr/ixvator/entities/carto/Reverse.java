/*
 * Holds the parts of a reverse-geocoded address, plus a status and a Geometry, and builds address
 * text from them according to the MapMode. The no-argument constructor leaves every field null for
 * the setters to fill. The Parcel constructor and writeToParcel move all eight fields in one fixed
 * order, so both must change together. The string builders join raw fields with spaces, so a null
 * field shows up as the word null.
 */
package fr.ixvator.entities.carto;

import android.os.Parcel;
import android.os.Parcelable;

public class Reverse implements Parcelable {

    private String mStatus;
    private String mCity;
    private String mRegion;
    private String mDepartment;
    private String mHouseNumber;
    private String mStreet;
    private String mZipCode;
    private Geometry mGeometry;

    public Reverse() {}

    /**
     * Reads fields in the order writeToParcel writes them. Geometry's class loader lets the nested
     * parcelable be recreated.
     */
    public Reverse(Parcel source) {
        mStatus = source.readString();
        mCity = source.readString();
        mRegion = source.readString();
        mDepartment = source.readString();
        mHouseNumber = source.readString();
        mStreet = source.readString();
        mZipCode = source.readString();
        mGeometry = source.readParcelable(Geometry.class.getClassLoader());
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public String getDepartment() {
        return mDepartment;
    }

    public void setDepartment(String department) {
        mDepartment = department;
    }

    public String getStreet() {
        return mStreet;
    }

    public void setStreet(String street) {
        mStreet = street;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }

    public String getHouseNumber() {
        return mHouseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        mHouseNumber = houseNumber;
    }

    public Geometry getGeometry() {
        return mGeometry;
    }

    public void setGeometry(Geometry geometry) {
        mGeometry = geometry;
    }

    /**
     * PIN gives the full line: house number 12, street A, zip 10000 and city B give 12 A 10000 B.
     * Any other mode gives only 10000 B. mapMode must be non-null.
     */
    public String getConcatAddress(MapMode mapMode) {
        StringBuilder sb = new StringBuilder();
        if (mapMode.equals(MapMode.PIN)) {
            sb.append(getConcatHouseNumberAndStreet()).append(" ").append(getConcatZipcodeAndCity());
        }
        else {
            sb.append(getConcatZipcodeAndCity());
        }

        return sb.toString();
    }

    /**
     * The short form: PIN gives only the house number and street, and any other mode gives only
     * the zip code and city.
     */
    public String getConcatAddressSoft(MapMode mapMode) {
        StringBuilder sb = new StringBuilder();
        if (mapMode.equals(MapMode.PIN))
            sb.append(getConcatHouseNumberAndStreet());
        else
            sb.append(getConcatZipcodeAndCity());
        return sb.toString();
    }

    public String getConcatHouseNumberAndStreet() {
        return mHouseNumber + " " + mStreet;
    }

    public String getConcatZipcodeAndCity() {
        return mZipCode + " " + mCity;
    }

    public static final Parcelable.Creator<Reverse> CREATOR = new Parcelable.Creator<Reverse>() {
        @Override
        public Reverse createFromParcel(Parcel source) {
            return new Reverse(source);
        }

        @Override
        public Reverse[] newArray(int size) {
            return new Reverse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here sets the layout that the Parcel constructor reads back.
        dest.writeString(mStatus);
        dest.writeString(mCity);
        dest.writeString(mRegion);
        dest.writeString(mDepartment);
        dest.writeString(mHouseNumber);
        dest.writeString(mStreet);
        dest.writeString(mZipCode);
        dest.writeParcelable(mGeometry, 0);
    }
}
