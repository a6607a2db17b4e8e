/*
 * Parcelable model of a region read from JSON, with an identifier, a name, a "deeplink" value, its
 * departments and a "hasNear" flag. The Parcel constructor reads the fields in the order
 * writeToParcel writes them: three strings, the Department list, then one byte for the flag.
 * Changing one side without the other corrupts every field read after the change.
 */
package fr.ixvator.repositories.forms.entities.conf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class Region implements Parcelable {

    @SerializedName("rId")
    private String mRegionId;

    @SerializedName("rName")
    private String mRegionName;

    @SerializedName("deeplink")
    private String mRegionDeeplink;

    @SerializedName("departments")
    private ArrayList<Department> mDepartments;

    /**
     * Defaults to false when the JSON has no "hasNear" key or when the no-argument constructor is
     * used.
     */
    @SerializedName("hasNear")
    private boolean mHasNearRegions;

    public Region() {
    }

    protected Region(final Parcel pIn) {
        mRegionId = pIn.readString();
        mRegionName = pIn.readString();
        mRegionDeeplink = pIn.readString();
        // Departments are rebuilt through Department.CREATOR; a list written as null reads back as
        // null.
        mDepartments = pIn.createTypedArrayList(Department.CREATOR);
        // The boolean travels as a byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads as true.
        mHasNearRegions = pIn.readByte() != 0;
    }

    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        pDest.writeString(mRegionId);
        pDest.writeString(mRegionName);
        pDest.writeString(mRegionDeeplink);
        pDest.writeTypedList(mDepartments);
        pDest.writeByte((byte) (mHasNearRegions ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Region> CREATOR = new Creator<Region>() {
        @Override
        public Region createFromParcel(final Parcel in) {
            return new Region(in);
        }

        @Override
        public Region[] newArray(final int size) {
            return new Region[size];
        }
    };

    public String getRegionId() {
        return mRegionId;
    }

    public String getRegionName() {
        return mRegionName;
    }

    /**
     * Returns the "deeplink" value; setRegionChannel writes the same field.
     */
    public String getRegionChannel() {
        return mRegionDeeplink;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it also changes this
     * region.
     */
    public ArrayList<Department> getDepartments() {
        return mDepartments;
    }

    public void setRegionId(final String pRegionId) {
        mRegionId = pRegionId;
    }

    public void setRegionName(final String pRegionName) {
        mRegionName = pRegionName;
    }

    public void setRegionChannel(final String pRegionDeeplink) {
        mRegionDeeplink = pRegionDeeplink;
    }

    public void setDepartments(final ArrayList<Department> pDepartments) {
        mDepartments = pDepartments;
    }

    public boolean hasNearRegions() {
        return mHasNearRegions;
    }

    public void setHasNearRegions(final boolean pHasNearRegions) {
        mHasNearRegions = pHasNearRegions;
    }

    @Override
    public String toString() {

        return "Region{"
                + "mRegionId='" + mRegionId + '\''
                + ", mRegionName='" + mRegionName + '\''
                + ", mRegionDeeplink='" + mRegionDeeplink + '\''
                + ", mDepartments=" + mDepartments
                + ", mHasNearRegions=" + mHasNearRegions
                + '}';
    }
}
