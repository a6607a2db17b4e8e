/*
 * One-letter ad type codes: getAdTypeByValue maps a code such as "u" back to LET, and parcels
 * carry each constant as its ordinal.
 */
package fr.ixvator.core.references;

import android.os.Parcel;
import android.os.Parcelable;

public enum OldAdType implements Parcelable {
    OFFER("s"), APPLICATION("k"), LET("u"), RENT("h");

    private final String value;

    OldAdType(String value) {
        this.value = value;
    }

    /**
     * @return String
     */
    public String getValue() {
        return value;
    }

    /**
     * Scans the four constants and returns null for a null or unknown code, since equals on a
     * constant's value is false for both.
     */
    public static OldAdType getAdTypeByValue(String adTypeValue) {
        for (OldAdType enumType : OldAdType.values()) {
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
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<OldAdType> CREATOR = new Parcelable.Creator<OldAdType>() {
        @Override
        public OldAdType createFromParcel(Parcel source) {
            // Indexes values() by the ordinal that writeToParcel wrote, so reordering the
            // constants changes what a parcel decodes to.
            return OldAdType.values()[source.readInt()];
        }

        @Override
        public OldAdType[] newArray(int size) {
            return new OldAdType[size];
        }
    };
}
