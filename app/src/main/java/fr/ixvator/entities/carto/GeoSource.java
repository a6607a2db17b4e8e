/*
 * Lists where a location came from, each constant paired with a lowercase text key that
 * getGeoSourceByValue maps back to the constant. Across a Parcel a constant travels as its
 * ordinal, which the Creator uses as an index into values(). Inserting or reordering constants
 * therefore changes what a stored ordinal means.
 */
package fr.ixvator.entities.carto;

import android.os.Parcel;
import android.os.Parcelable;

public enum GeoSource implements Parcelable {
    ADDRESS("address"),
    USER("user"),
    CITY("city"),
    ZIPCODE("zipcode"),
    DEVICE("device");

    private final String value;

    GeoSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns null when no key matches, including for a null argument.
     */
    public static GeoSource getGeoSourceByValue(String value) {
        for (GeoSource geoSources : values()) {
            if (geoSources.getValue().equals(value)) {
                return geoSources;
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

    public static final Creator<GeoSource> CREATOR = new Creator<GeoSource>() {
        @Override
        public GeoSource createFromParcel(Parcel source) {
            return GeoSource.values()[source.readInt()];
        }

        @Override
        public GeoSource[] newArray(int size) {
            return new GeoSource[size];
        }
    };
}
