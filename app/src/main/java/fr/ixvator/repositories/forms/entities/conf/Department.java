/*
 * Parcelable model of a department, read from the JSON keys "dId", "name" and "deeplink" and
 * carried between Android components in a Parcel. The Parcel constructor reads the three strings
 * in the same order that writeToParcel writes them, and the two must stay matched when a field is
 * added.
 */
package fr.ixvator.repositories.forms.entities.conf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Department implements Parcelable {

    @SerializedName("dId")
    private String mDepartmentId;

    @SerializedName("name")
    private String mDepartmentName;

    @SerializedName("deeplink")
    private String mDepartmentDeeplink;

    public Department() {
    }

    protected Department(final Parcel pIn) {
        mDepartmentId = pIn.readString();
        mDepartmentName = pIn.readString();
        mDepartmentDeeplink = pIn.readString();
    }

    /**
     * Null strings are written with a null marker and read back as null by the Parcel constructor.
     */
    @Override
    public void writeToParcel(final Parcel pDest, final int pFlags) {
        pDest.writeString(mDepartmentId);
        pDest.writeString(mDepartmentName);
        pDest.writeString(mDepartmentDeeplink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator that Android requires to rebuild instances from a Parcel; newArray returns an array
     * of nulls of the requested size.
     */
    public static final Creator<Department> CREATOR = new Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel in) {
            return new Department(in);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };

    public String getDepartmentId() {
        return mDepartmentId;
    }

    public String getDepartmentName() {
        return mDepartmentName;
    }

    /**
     * Returns the value read from the JSON "deeplink" key; setDepartmentChannel writes the same
     * field.
     */
    public String getDepartmentChannel() {
        return mDepartmentDeeplink;
    }

    public void setDepartmentId(final String pDepartmentId) {
        mDepartmentId = pDepartmentId;
    }

    public void setDepartmentName(final String pDepartmentName) {
        mDepartmentName = pDepartmentName;
    }

    public void setDepartmentChannel(final String pDepartmentDeeplink) {
        mDepartmentDeeplink = pDepartmentDeeplink;
    }

    @Override
    public String toString() {

        return "Department{"
                + "mDepartmentId='" + mDepartmentId + '\''
                + ", mDepartmentName='" + mDepartmentName + '\''
                + ", mDepartmentDeeplink='" + mDepartmentDeeplink + '\''
                + '}';
    }
}
