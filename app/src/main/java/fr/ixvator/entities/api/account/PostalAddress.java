/*
 * Holds one postal address as free-text address, zip code and city, plus department and region
 * codes, and Gson maps each field to its JSON key. writeToParcel and the Parcel constructor
 * exchange the fields in one fixed order, with the region code first, and CREATOR rebuilds
 * instances from a Parcel. Both code fields are primitive ints, so their setters take a nullable
 * Integer and store -1 for null.
 */
package fr.ixvator.entities.api.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.util.DataUtils;

/**
 * This class contains all information about a postal address.
 */
public class PostalAddress implements Parcelable, Cloneable {
    @SerializedName("address")
    private String mAddress;
    @SerializedName("zipcode")
    private String mZipCode;
    @SerializedName("city")
    private String mCity;
    @SerializedName("dptCode")
    private int mDptCode;
    @SerializedName("regionCode")
    private int mRegionCode;

    /**
     * mRegionCode is not assigned here, so it keeps the int default 0, the same value given to
     * mDptCode.
     */
    public PostalAddress() {
        mAddress    = null;
        mZipCode    = null;
        mCity       = null;
        mDptCode    = 0;
    }

    public PostalAddress(Parcel pIn) {
        // The read order must mirror writeToParcel: region code, address, zip code, city,
        // department code. A change on one side must be made on the other, or every later value
        // shifts.
        mRegionCode = pIn.readInt();
        mAddress    = pIn.readString();
        mZipCode    = pIn.readString();
        mCity       = pIn.readString();
        mDptCode    = pIn.readInt();
    }

    public void setRegionCode(Integer region) {
        // The int field cannot hold null, so setRegionCode(null) stores -1 while setRegionCode(84)
        // stores 84.
        mRegionCode = (null != region) ? region : -1;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setDptCode(Integer dptCode) {
        mDptCode = (null != dptCode) ? dptCode : -1;
    }

    @Override
    public String toString() {
        return "PostalAddress{" +
                "dptCode =" + mDptCode +
                ", regionCode=" + mRegionCode +
                ", address='" + mAddress + '\'' +
                ", zipCode='" + mZipCode + '\'' +
                ", city='" + mCity + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mRegionCode is autoboxed to pass through DataUtils.getIntegerNotNull, while mDptCode,
        // the last write, goes straight to the Parcel.
        dest.writeInt(DataUtils.getIntegerNotNull(mRegionCode));
        dest.writeString(DataUtils.getStringNotNull(mAddress));
        dest.writeString(DataUtils.getStringNotNull(mZipCode));
        dest.writeString(DataUtils.getStringNotNull(mCity));
        dest.writeInt(mDptCode);
    }

    @Override
    public Object clone() {
        PostalAddress address = null;

        try {
            // Object.clone has already copied every field, and the setters reassign the same
            // values. The int codes pass through boxing unchanged, so a stored -1 stays -1.
            address = (PostalAddress) super.clone();
            address.setRegionCode(mRegionCode);
            address.setAddress(mAddress);
            address.setZipCode(mZipCode);
            address.setCity(mCity);
            address.setDptCode(mDptCode);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return address;
    }

    public static final Creator<PostalAddress> CREATOR = new Creator<PostalAddress>() {
        @Override
        public PostalAddress createFromParcel(Parcel in) {
            return new PostalAddress(in);
        }

        @Override
        public PostalAddress[] newArray(int size) {
            return new PostalAddress[size];
        }
    };
}
