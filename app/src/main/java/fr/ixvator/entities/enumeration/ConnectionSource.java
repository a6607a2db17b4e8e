/*
 * Lists connection kinds, each with a string value, and makes them parcelable as their ordinal.
 * writeToParcel stores the position in declaration order, and CREATOR reads it back by indexing
 * values().
 */
package fr.ixvator.entities.enumeration;

import android.os.Parcel;
import android.os.Parcelable;

public enum ConnectionSource implements Parcelable {
    ANDROID_WIFI("android_wifi"), ANDROID_WWAN("android_wwan"), ANDROID_TAB_WIFI("android_tab_wifi"), ANDROID_TAB_WWAN("android_tab_wwan");

    private String value;

    ConnectionSource(String value) {
        this.value = value;
    }

    /**
     * @return String
     */
    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal depends on declaration order, so both sides of the parcel must use the same
        // constant list.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<ConnectionSource> CREATOR = new Parcelable.Creator<ConnectionSource>() {
        @Override
        public ConnectionSource createFromParcel(Parcel source) {
            return ConnectionSource.values()[source.readInt()];
        }

        @Override
        public ConnectionSource[] newArray(int size) {
            return new ConnectionSource[size];
        }
    };
}
