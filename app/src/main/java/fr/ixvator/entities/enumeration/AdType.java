package fr.ixvator.entities.enumeration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels store only the ordinal, so the constant order must stay fixed.
 */
public enum AdType implements Parcelable {
    OFFER("s"), APPLICATION("k"), LET("u"), RENT("h");

    private final String value;

    AdType(String value) {
        this.value = value;
    }

    /**
     * @return String
     */
    public String getValue() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the one-letter value, e.g. "u" gives LET. Returns null for an
     * unmatched or null argument.
     */
    public static AdType getAdTypeByValue(String adTypeValue) {
        for (AdType enumType : AdType.values()) {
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

    public static final Parcelable.Creator<AdType> CREATOR = new Parcelable.Creator<AdType>() {
        @Override
        public AdType createFromParcel(Parcel source) {
            return AdType.values()[source.readInt()];
        }

        @Override
        public AdType[] newArray(int size) {
            return new AdType[size];
        }
    };
}
