package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Label with its index, sent through a Parcel as two strings in a fixed order.
 */
public class AccountFocus implements Parcelable {
    public static final Creator<AccountFocus> CREATOR = new Creator<AccountFocus>() {
        @Override
        public AccountFocus createFromParcel(Parcel source) {
            return new AccountFocus(source);
        }

        @Override
        public AccountFocus[] newArray(int size) {
            return new AccountFocus[size];
        }
    };
    private String mIndex;//id
    private String mLabel;

    public AccountFocus(String index, String label) {
        mIndex = index;
        mLabel = label;
    }

    /**
     * Read order (index, then label) must match writeToParcel.
     */
    public AccountFocus(Parcel source) {
        mIndex = source.readString();
        mLabel = source.readString();
    }

    public String getIndex() {
        return mIndex;
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public String toString() {
        return "AccountFocus{" +
               "mIndex='" + mIndex + '\'' +
               ", mLabel='" + mLabel + '\'' +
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
        // Writes index then label; the Parcel constructor reads them in that order, so the two
        // must change together.
        dest.writeString(mIndex);
        dest.writeString(mLabel);
    }
}
