/*
 * Enumerates error kinds and lets each travel in a Parcel as its constant name.
 */
package fr.ixvator.common.entities.legacy;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable, as the views and history entries that save it in their state parcel it.
 */
public enum ErrorType implements Parcelable {
    ERROR_FORM,
    ERROR_WITH_MESSAGE,
    ERROR_PROTOCOL,
    ERROR_COMMUNICATION,
    ERROR_MAINTENANCE,
    ERROR_NETWORK_UNREACHABLE,
    ERROR_INVALID_ACCOUNT,
    ERROR_ACTUAL_PASSWORD_INCORRECT,
    ERROR_NEW_PASSWORD_INVALID,
    ERROR_CONCURRENT_PAYMENT,
    ERROR_GENERIC_PAYMENT,
    ERROR_WITH_TOAST_MESSAGE,
    ERROR_SERVER_REFUSE,
    ERR0R_REVERSE_GEOCODE_WRONG_COUNTRY,
    ERR0R_REVERSE_GEOCODE_EE,
    ERROR_REVERSE_GEOCODE_NO_RESULTS;

    /**
     * Reads back the name that writeToParcel wrote. valueOf throws IllegalArgumentException for a
     * name no constant has, so renaming a constant breaks restoring state saved under the old
     * name.
     */
    public static final Creator<ErrorType> CREATOR = new Creator<ErrorType>() {
        @Override
        public ErrorType createFromParcel(Parcel in) {
            return valueOf(in.readString());
        }

        @Override
        public ErrorType[] newArray(int size) {
            return new ErrorType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing name() rather than the ordinal keeps parcels valid when constants are reordered
        // or new ones are inserted.
        dest.writeString(name());
    }
}
