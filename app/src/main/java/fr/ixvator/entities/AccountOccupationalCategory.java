/*
 * Pairs an index string, marked as the id, with a display label and lets the pair cross Android
 * Parcels. writeToParcel writes the index and then the label, and the Parcel constructor reads
 * them back in that same order. Neither value can change after construction.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountOccupationalCategory implements Parcelable {
    public static final Creator<AccountOccupationalCategory> CREATOR = new Creator<AccountOccupationalCategory>() {
        @Override
        public AccountOccupationalCategory createFromParcel(Parcel source) {
            return new AccountOccupationalCategory(source);
        }

        @Override
        public AccountOccupationalCategory[] newArray(int size) {
            return new AccountOccupationalCategory[size];
        }
    };
    private String mIndex;//id
    private String mLabel;

    public AccountOccupationalCategory(String index, String label) {
        mIndex = index;
        mLabel = label;
    }

    /**
     * Both fields travel as plain Parcel strings, so a null index or label that is written comes
     * back as null.
     */
    public AccountOccupationalCategory(Parcel source) {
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
        return "AccountOccupationalCategory{" +
               "mIndex='" + mIndex + '\'' +
               ", mLabel='" + mLabel + '\'' +
               '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must stay index, then label, to match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mIndex);
        parcel.writeString(mLabel);
    }
}
