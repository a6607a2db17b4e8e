/*
 * User kinds each carry a numeric string value, a short name and an int id derived from that
 * value. Lookup goes by exact value, and parcelling goes by ordinal.
 */
package fr.ixvator.entities.enumeration;

import android.os.Parcel;
import android.os.Parcelable;

public enum UserType implements Parcelable {
    PRIVATE("0", "perso"), COMPANY("1", "pro");

    private final String mValue;
    private final String mName;
    /**
     * Set from the value string, so PRIVATE has id 0 and COMPANY has id 1.
     */
    private final int mId;

    UserType(String value, String name) {
        mValue = value;
        mName = name;
        // A non-numeric value would throw NumberFormatException while the enum initialises.
        mId = Integer.parseInt(value);
    }

    /**
     * @return String
     */
    public String getValue() {
        return mValue;
    }

    /**
     * Gives ID
     *
     * @return ID
     */
    public int getId() {
        return mId;
    }
    /**
     * Gives name
     *
     * @return mName
     */
    public String getName() {
        return mName;
    }

    /**
     * Matching is exact and case-sensitive on the value string: "1" returns COMPANY. Any other
     * string, or null, returns null.
     */
    public static UserType getAdTypeByValue(String adTypeValue) {
        for (UserType enumType : UserType.values()) {
            if (enumType.getValue().equals(adTypeValue)) {
                return enumType;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal coincides with mId only because the constants are declared in the order of
        // their values.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<UserType> CREATOR = new Parcelable.Creator<UserType>() {
        @Override
        public UserType createFromParcel(Parcel source) {
            return UserType.values()[source.readInt()];
        }

        @Override
        public UserType[] newArray(int size) {
            return new UserType[size];
        }
    };
}
