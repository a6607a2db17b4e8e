/*
 * Two map modes, each with a text key, sent across a Parcel as the constant's ordinal.
 */
package fr.ixvator.entities.carto;

import android.os.Parcel;
import android.os.Parcelable;

public enum MapMode implements Parcelable {
    PIN("pin"),
    POLYGON("polygon");

    private final String value;

    MapMode(String value) {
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

    public static final Creator<MapMode> CREATOR = new Creator<MapMode>() {
        @Override
        public MapMode createFromParcel(Parcel source) {
            // The ordinal must fall within values(); an out-of-range value throws
            // ArrayIndexOutOfBoundsException.
            return MapMode.values()[source.readInt()];
        }

        @Override
        public MapMode[] newArray(int size) {
            return new MapMode[size];
        }
    };
}
