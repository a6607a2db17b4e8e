/*
 * Carries address parts as strings (status, city, region, department, house number, street, zip
 * code) plus a Geometry, and builds short display strings from them. The display helpers choose
 * their text from a MapMode: PIN mode leads with house number and street, and every other mode
 * uses zip code and city. writeToParcel and the Parcel constructor handle the seven strings and
 * then the Geometry in one fixed order, which both must keep.
 */
package fr.ixvator.core.ad;

import android.os.Parcel;
import android.os.Parcelable;

public class Reverse implements Parcelable {

    public static final Creator<Reverse> CREATOR = new Creator<Reverse>() {
        @Override
        public Reverse createFromParcel(Parcel in) {
            return new Reverse(in);
        }

        @Override
        public Reverse[] newArray(int size) {
            return new Reverse[size];
        }
    };

    private String mStatus;

    private String mCity;

    private String mRegion;

    private String mDepartment;

    private String mHouseNumber;

    private String mStreet;

    private String mZipCode;

    private Geometry mGeometry;

    public Reverse() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Because all seven fields are plain strings,
     * swapping two reads would silently put, say, the street into the house number field.
     */
    public Reverse(Parcel in) {
        mStatus = in.readString();
        mCity = in.readString();
        mRegion = in.readString();
        mDepartment = in.readString();
        mHouseNumber = in.readString();
        mStreet = in.readString();
        mZipCode = in.readString();
        mGeometry = in.readParcelable(Geometry.class.getClassLoader());
    }

    /**
     * @return status
     */
    public String getStatus() {
        return mStatus;
    }

    /**
     * @param status status to set
     */
    public void setStatus(String status) {
        this.mStatus = status;
    }

    /**
     * @return city
     */
    public String getCity() {
        return mCity;
    }

    /**
     * @param city city to set
     */
    public void setCity(String city) {
        this.mCity = city;
    }

    /**
     * @return region
     */
    public String getRegion() {
        return mRegion;
    }

    /**
     * @param region region to set
     */
    public void setRegion(String region) {
        this.mRegion = region;
    }

    /**
     * @return department
     */
    public String getDepartment() {
        return mDepartment;
    }

    /**
     * @param department department to set
     */
    public void setDepartment(String department) {
        this.mDepartment = department;
    }

    /**
     * @return street
     */
    public String getStreet() {
        return mStreet;
    }

    /**
     * @param street street to set
     */
    public void setStreet(String street) {
        this.mStreet = street;
    }

    /**
     * @return zipCode
     */
    public String getZipCode() {
        return mZipCode;
    }

    /**
     * @param zipCode zipCode to set
     */
    public void setZipCode(String zipCode) {
        this.mZipCode = zipCode;
    }

    /**
     * @return houseNumber
     */
    public String getHouseNumber() {
        return mHouseNumber;
    }

    /**
     * @param houseNumber houseNumber to set
     */
    public void setHouseNumber(String houseNumber) {
        this.mHouseNumber = houseNumber;
    }

    /**
     * @return geometry
     */
    public Geometry getGeometry() {
        return mGeometry;
    }

    /**
     * @param geometry geometry to set
     */
    public void setGeometry(Geometry geometry) {
        this.mGeometry = geometry;
    }

    /**
     * @return concatenated address
     */
    public String getConcatAddress(MapMode mapMode) {
        // mapMode must not be null, because equals is called on it. Example: house number 12,
        // street Rue Haute, zip 75001 and city Paris give 12 Rue Haute 75001 Paris in PIN mode and
        // 75001 Paris in any other mode.
        StringBuilder sb = new StringBuilder();

        if (mapMode.equals(MapMode.PIN)) {
            sb.append(getConcatHouseNumberAndStreet());
            sb.append(" ");
            sb.append(getConcatZipcodeAndCity());
        } else {
            sb.append(getConcatZipcodeAndCity());
        }

        return sb.toString();
    }

    /**
     * @return concatenated address
     */
    public String getConcatAddressSoft(MapMode mapMode) {
        // Unlike getConcatAddress, PIN mode drops the zip code and city, so the same data gives 12
        // Rue Haute in PIN mode and 75001 Paris otherwise.
        StringBuilder sb = new StringBuilder();

        if (mapMode.equals(MapMode.PIN)) {
            sb.append(getConcatHouseNumberAndStreet());
        } else {
            sb.append(getConcatZipcodeAndCity());
        }

        return sb.toString();
    }

    /**
     * @return concatenated house number and street
     */
    public String getConcatHouseNumberAndStreet() {
        // Shared by both display helpers above, so changing its format changes the PIN-mode text
        // of both.
        return mHouseNumber + " " + mStreet;
    }

    /**
     * @return concatenated zip code and city
     */
    public String getConcatZipcodeAndCity() {
        // Also shared by both helpers; outside PIN mode it is the whole result of either one.
        return mZipCode + " " + mCity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStatus);
        dest.writeString(mCity);
        dest.writeString(mRegion);
        dest.writeString(mDepartment);
        dest.writeString(mHouseNumber);
        dest.writeString(mStreet);
        dest.writeString(mZipCode);
        // Geometry is written last with flags 0, matching the final readParcelable in the Parcel
        // constructor.
        dest.writeParcelable(mGeometry, 0);
    }
}
