/*
 * Two polygon kinds, each holding its name as an uppercase key, sent across a Parcel as the
 * constant's ordinal.
 */
package fr.ixvator.entities.carto;

import android.os.Parcel;
import android.os.Parcelable;

public enum PolygonType implements Parcelable {

    POLYGON("POLYGON"),
    MULTIPOLYGON("MULTIPOLYGON");

    private final String value;

    PolygonType(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Creator<PolygonType> CREATOR = new Creator<PolygonType>() {
        @Override
        public PolygonType createFromParcel(Parcel source) {
            // Reordering the constants changes which one a stored ordinal restores.
            return PolygonType.values()[source.readInt()];
        }

        @Override
        public PolygonType[] newArray(int size) {
            return new PolygonType[size];
        }
    };
}
