/*
 * Lists the geocoding providers, each paired with a lowercase text key that getGeoProviderByValue
 * maps back to the constant. Across a Parcel a constant travels as its ordinal, which the Creator
 * uses as an index into values(). Reordering the constants therefore changes what a stored ordinal
 * means.
 */
package fr.ixvator.entities.carto;

import android.os.Parcel;
import android.os.Parcelable;

public enum GeoProvider implements Parcelable {
    ANDROID("android"),
    LBC("lbc"),
    HERE("here");

    private final String value;

    GeoProvider(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns null when no key matches, including for a null argument.
     */
    public static GeoProvider getGeoProviderByValue(String value) {
        for (GeoProvider geoProviders : values()) {
            if (geoProviders.getValue().equals(value)) {
                return geoProviders;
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

    public static final Creator<GeoProvider> CREATOR = new Creator<GeoProvider>() {
        @Override
        public GeoProvider createFromParcel(Parcel source) {
            return GeoProvider.values()[source.readInt()];
        }

        @Override
        public GeoProvider[] newArray(int size) {
            return new GeoProvider[size];
        }
    };
}
