/*
 * Two polygon kinds, each carrying its upper-case text form, sent through a Parcel as their
 * ordinal: POLYGON travels as 0 and MULTIPOLYGON as 1.
 */
package fr.ixvator.core.ad;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public enum PolygonType implements Parcelable {
    /**
     * Reordering or inserting constants changes which constant an already written ordinal maps
     * back to in createFromParcel.
     */
    POLYGON("POLYGON"), MULTIPOLYGON("MULTIPOLYGON");

    public static final Creator<PolygonType> CREATOR = new Creator<PolygonType>() {
        @Override
        public PolygonType createFromParcel(Parcel in) {
            return PolygonType.values()[in.readInt()];
        }

        @Override
        public PolygonType[] newArray(int size) {
            return new PolygonType[size];
        }
    };

    private final String value;

    PolygonType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
