/*
 * Ad states are mapped to their string values and back, and a constant can travel through an
 * Android Parcel. Parcels carry only the ordinal, and the Creator turns it back into a constant,
 * so writer and reader must share the same constant order.
 */
package fr.ixvator.entities.enumeration;

import android.os.Parcel;
import android.os.Parcelable;

public enum AdCurrentState implements Parcelable {
    ACCEPTED("accepted"), UNVERIFIED("unverified"), PENDING_REVIEW("pending_review"),
    DELETED("deleted"), UNPAID("unpaid"), REFUSED("refused"), DISABLED("deactivated"), UNKNOWN("");

    private String value;

    AdCurrentState(String value) {
        this.value = value;
    }

    /**
     * @return String
     */
    public String getValue() {
        return value;
    }

    /**
     * Compares the argument against each constant's value in declaration order, ignoring case, and
     * returns the first match. For example, "Deactivated" returns DISABLED. A string that matches
     * no value returns UNKNOWN rather than null, but a null argument throws because
     * equalsIgnoreCase is called on it.
     */
    public static AdCurrentState getAdCurrentStateFromValue(String adCurrentState) {
        for (AdCurrentState enumType : AdCurrentState.values()) {
            if (adCurrentState.equalsIgnoreCase(enumType.getValue())) {
                return enumType;
            }
        }
        return UNKNOWN;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, so inserting or reordering constants changes which state a
        // given int maps back to.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<AdCurrentState> CREATOR = new Parcelable.Creator<AdCurrentState>() {
        @Override
        public AdCurrentState createFromParcel(Parcel source) {
            // An int outside the range of values() throws ArrayIndexOutOfBoundsException.
            return AdCurrentState.values()[source.readInt()];
        }

        @Override
        public AdCurrentState[] newArray(int size) {
            return new AdCurrentState[size];
        }
    };
}
