/*
 * Two user kinds, each holding a string code, that code parsed to an int once in the constructor,
 * and a short name; each is parcelled by ordinal alone.
 */
package fr.ixvator.repositories.references.entities;

import android.os.Parcel;
import android.os.Parcelable;

public enum UserType implements Parcelable {
    PART("0", "perso"),
    PRO("1", "pro");

    public static final Creator<UserType> CREATOR = new Creator<UserType>() {

        @Override
        public UserType createFromParcel(final Parcel in) {
            // Decodes the ordinal written by writeToParcel, so reordering the constants changes
            // what a parcel decodes to, and an out-of-range int throws
            // ArrayIndexOutOfBoundsException.
            return UserType.values()[in.readInt()];
        }

        @Override
        public UserType[] newArray(final int size) {
            return new UserType[size];
        }
    };

    private final String mValue;
    private final int mId;
    private final String mName;

    private UserType(final String pValue, final String pName) {
        mValue = pValue;
        mName = pName;
        // For both constants mId equals the ordinal (0 and 1), but parceling uses ordinal(), not
        // mId.
        mId = Integer.parseInt(pValue);
    }

    public String getValue() {
        return mValue;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(ordinal());
    }
}
