package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Motive with an id from IdentifiedEntity and a label, carried in a Parcel as two strings.
 */
public class AbuseReportMotive extends IdentifiedEntity implements Parcelable {
    public static final Creator<AbuseReportMotive> CREATOR = new Creator<AbuseReportMotive>() {
        @Override
        public AbuseReportMotive createFromParcel(Parcel source) {
            return new AbuseReportMotive(source);
        }

        @Override
        public AbuseReportMotive[] newArray(int size) {
            return new AbuseReportMotive[size];
        }
    };
    private String mLabel;

    public AbuseReportMotive(String id, String label) {
        this.setId(id);
        mLabel = label;
    }

    /**
     * Reads fields in the order writeToParcel writes them: id first, then label.
     */
    public AbuseReportMotive(Parcel source) {
        this.setId(source.readString());
        mLabel = source.readString();
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public String toString() {
        return "AbuseReportMotive{" +
               "mLabel='" + mLabel + '\'' +
               '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id and label are written in this order; the Parcel constructor must read them back the
        // same way.
        dest.writeString(this.id);
        dest.writeString(mLabel);
    }
}
