/*
 * Holds version data for the application, API and data, a mandatory flag, an application link,
 * mScvStr and an update text, and carries it between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the parcelled fields in the same order:
 * application version, API version, data version, mandatory byte, application link, then update
 * text. CREATOR is the static hook the platform uses to rebuild instances, and it delegates to the
 * Parcel constructor.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class Version implements Parcelable {

    //region Attributes

    private String mApplicationVersion;
    private String mApiVersion;
    private String mDataVersion;
    private boolean mIsMandatory;
    private String mApplicationLink;
    private String mScvStr;
    private String mUpdateText;

    //endregion Attributes

    //region Constructor

    public Version() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side without the
     * other shifts every later value into the wrong field.
     */
    public Version(final Parcel in) {
        mApplicationVersion = in.readString();
        mApiVersion = in.readString();
        mDataVersion = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false, so any byte other than 1 reads
        // back as false.
        mIsMandatory = (in.readByte() == 1);
        mApplicationLink = in.readString();
        mUpdateText = in.readString();
    }
    //endregion Constructor

    //region Getter and Setter

    /**
     * @return the mApplicationVersion
     */
    public String getApplicationVersion() {
        return mApplicationVersion;
    }

    /**
     * @param applicationVersion the mApplicationVersion to set
     */
    public void setApplicationVersion(final String applicationVersion) {
        this.mApplicationVersion = applicationVersion;
    }

    /**
     * @return the mApiVersion
     */
    public String getApiVersion() {
        return mApiVersion;
    }

    /**
     * @param apiVersion the mApiVersion to set
     */
    public void setApiVersion(final String apiVersion) {
        this.mApiVersion = apiVersion;
    }

    /**
     * @return the mDataVersion
     */
    public String getDataVersion() {
        return mDataVersion;
    }

    /**
     * @param dataVersion the mDataVersion to set
     */
    public void setDataVersion(final String dataVersion) {
        this.mDataVersion = dataVersion;
    }

    /**
     * @return the mIsMandatory
     */
    public boolean isMandatory() {
        return mIsMandatory;
    }

    /**
     * @param isMandatory the mIsMandatory to set
     */
    public void setMandatory(final boolean isMandatory) {
        this.mIsMandatory = isMandatory;
    }

    /**
     * @return the mApplicationLink
     */
    public String getApplicationLink() {
        return mApplicationLink;
    }

    /**
     * @param applicationLink the mApplicationLink to set
     */
    public void setApplicationLink(final String applicationLink) {
        this.mApplicationLink = applicationLink;
    }

    /**
     * @return the mScvStr
     */
    public String getScvStr() {
        return mScvStr;
    }

    /**
     * @param scvStr the mScvStr to set
     */
    public void setScvStr(final String scvStr) {
        this.mScvStr = scvStr;
    }

    /**
     * @return the mUpdateText
     */
    public String getUpdateText() {
        return mUpdateText;
    }

    /**
     * @param updateText the mUpdateText to set
     */
    public void setUpdateText(final String updateText) {
        this.mUpdateText = updateText;
    }

    @Override
    public String toString() {
        return "Version{" +
                "mApplicationVersion='" + mApplicationVersion + '\'' +
                ", mApiVersion='" + mApiVersion + '\'' +
                ", mDataVersion='" + mDataVersion + '\'' +
                ", mIsMandatory=" + mIsMandatory +
                ", mApplicationLink='" + mApplicationLink + '\'' +
                ", mScvStr='" + mScvStr + '\'' +
                ", mUpdateText='" + mUpdateText + '\'' +
                '}';
    }

    /**
     * Shorter log form than toString: only the three version strings and the mandatory flag, so
     * the link, mScvStr and update text never appear in it.
     */
    public String logVersion() {
        return "Version [applicationVersion=" + mApplicationVersion + ", apiVersion=" + mApiVersion + ", dataVersion=" + mDataVersion + ", isMandatory=" + mIsMandatory + "]";
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mApplicationVersion);
        dest.writeString(mApiVersion);
        dest.writeString(mDataVersion);
        // The ternary yields 1 or 0, matching the == 1 test in the Parcel constructor.
        dest.writeByte(mIsMandatory ? (byte) 1 : 0);
        dest.writeString(mApplicationLink);
        dest.writeString(mUpdateText);
    }

    /**
     * Required by the Parcelable contract; the platform looks up this static field to rebuild
     * Version objects and arrays.
     */
    public static final Creator<Version> CREATOR = new Creator<Version>() {
        @Override
        public Version createFromParcel(final Parcel in) {
            return new Version(in);
        }

        @Override
        public Version[] newArray(final int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new Version[size];
        }
    };
    //endregion Getter and Setter
}
