/*
 * Holds one location record that Gson reads from a JSON search response, matching snake_case keys
 * such as region_id or lat to private fields, and lets that record pass between Android components
 * as a Parcelable. App code reads values through the getters. The setters are marked for test use
 * only, so outside tests the values come from Gson or from a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order and with the same types, because a Parcel
 * is read back by position. CREATOR is the hook Android uses to rebuild instances.
 */
package fr.ixvator.repositories.search.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

public class ApiLocation implements Parcelable {
    @SerializedName("region_id")
    private String mRegionId;
    @SerializedName("region_name")
    private String mRegionName;
    @SerializedName("department_id")
    private String mDepartmentId;
    @SerializedName("department_name")
    private String mDepartmentName;
    @SerializedName("city_label")
    private String mCityLabel;
    @SerializedName("city")
    private String mCity;
    @SerializedName("zipcode")
    private String mZipcode;
    /**
     * When the JSON object has no lat key, Gson leaves this at the default 0.0.
     */
    @SerializedName("lat")
    private double mLat;
    /**
     * The JSON key is lng, while the field and its getter use the Lon spelling.
     */
    @SerializedName("lng")
    private double mLon;
    @SerializedName("source")
    private String mSource;
    @SerializedName("provider")
    private String mProvider;
    /**
     * Read from is_shape; a missing key leaves it false.
     */
    @SerializedName("is_shape")
    private boolean mIsShape;

    /**
     * Gives Gson a no-argument way to create the object before it fills the fields. Until then,
     * strings are null, coordinates are 0.0 and the flag is false.
     */
    public ApiLocation() {
    }

    public String getRegionId() {
        return mRegionId;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setRegionId(String regionId) {
        mRegionId = regionId;
    }

    public String getRegionName() {
        return mRegionName;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setRegionName(String regionName) {
        mRegionName = regionName;
    }

    public String getDepartmentId() {
        return mDepartmentId;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setDepartmentId(String departmentId) {
        mDepartmentId = departmentId;
    }

    public String getDepartmentName() {
        return mDepartmentName;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setDepartmentName(String departmentName) {
        mDepartmentName = departmentName;
    }

    public String getCityLabel() {
        return mCityLabel;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setCityLabel(String cityLabel) {
        mCityLabel = cityLabel;
    }

    public String getCity() {
        return mCity;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setCity(String city) {
        mCity = city;
    }

    public String getZipcode() {
        return mZipcode;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setZipcode(String zipcode) {
        mZipcode = zipcode;
    }

    public double getLat() {
        return mLat;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setLat(double lat) {
        mLat = lat;
    }

    public double getLon() {
        return mLon;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setLon(double lon) {
        mLon = lon;
    }

    public String getSource() {
        return mSource;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setSource(String source) {
        mSource = source;
    }

    public String getProvider() {
        return mProvider;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setProvider(String provider) {
        mProvider = provider;
    }

    public boolean isShape() {
        return mIsShape;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setIsShape(boolean isShape) {
        mIsShape = isShape;
    }

    /**
     * Source and provider are printed before the coordinates, which differs from the declaration
     * order. A null string prints as 'null', so a city of Paris shows as mCity='Paris' and a
     * missing city shows as mCity='null'.
     */
    @Override
    public String toString() {
        return "ApiLocation{" +
                "mRegionId='" + mRegionId + '\'' +
                ", mRegionName='" + mRegionName + '\'' +
                ", mDepartmentId='" + mDepartmentId + '\'' +
                ", mDepartmentName='" + mDepartmentName + '\'' +
                ", mCityLabel='" + mCityLabel + '\'' +
                ", mCity='" + mCity + '\'' +
                ", mZipcode='" + mZipcode + '\'' +
                ", mSource='" + mSource + '\'' +
                ", mProvider='" + mProvider + '\'' +
                ", mLat=" + mLat +
                ", mLon=" + mLon +
                ", mIsShape=" + mIsShape +
                '}';
    }

    /**
     * Reads seven strings, two doubles, two strings and one byte, the same sequence writeToParcel
     * writes. Swapping two lines of the same type, such as region id and region name, puts values
     * in the wrong fields without any error. A type mismatch shifts every read that comes after
     * it.
     */
    protected ApiLocation(Parcel in) {
        mRegionId = in.readString();
        mRegionName = in.readString();
        mDepartmentId = in.readString();
        mDepartmentName = in.readString();
        mCityLabel = in.readString();
        mCity = in.readString();
        mZipcode = in.readString();
        mLat = in.readDouble();
        mLon = in.readDouble();
        mSource = in.readString();
        mProvider = in.readString();
        // The boolean travels as a byte, and any non-zero byte is read back as true.
        mIsShape = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRegionId);
        dest.writeString(mRegionName);
        dest.writeString(mDepartmentId);
        dest.writeString(mDepartmentName);
        dest.writeString(mCityLabel);
        dest.writeString(mCity);
        dest.writeString(mZipcode);
        dest.writeDouble(mLat);
        dest.writeDouble(mLon);
        dest.writeString(mSource);
        dest.writeString(mProvider);
        // Writes 1 for true and 0 for false, which matches the != 0 test in the Parcel
        // constructor.
        dest.writeByte((byte) (mIsShape ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the flattened data holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels. newArray lets it
     * allocate typed arrays of the right size.
     */
    public static final Creator<ApiLocation> CREATOR = new Creator<ApiLocation>() {
        @Override
        public ApiLocation createFromParcel(Parcel in) {
            return new ApiLocation(in);
        }

        @Override
        public ApiLocation[] newArray(int size) {
            return new ApiLocation[size];
        }
    };
}
