/*
 * Defines four connection kinds, each carrying a fixed string that getValue returns. Instances
 * cross Android Parcel boundaries as their ordinal only: writeToParcel stores it, and CREATOR
 * reads it back as an index into values().
 */
package fr.ixvator.libraries.network.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes the source of the connection used to make a HTTP Request
 */
public enum ConnectionSource implements Parcelable {
    ANDROID_WIFI("android_wifi"),
    ANDROID_WWAN("android_wwan"),
    ANDROID_TAB_WIFI("android_tab_wifi"),
    ANDROID_TAB_WWAN("android_tab_wwan");

    private String value;

    ConnectionSource(String value) {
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
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the position is stored, so the reading side must see the same constant order as the
        // writing side.
        parcel.writeInt(ordinal());
    }

    public static final Creator<ConnectionSource> CREATOR = new Creator<ConnectionSource>() {
        @Override
        public ConnectionSource createFromParcel(Parcel parcel) {
            // An int outside 0..3 throws ArrayIndexOutOfBoundsException, while 1, for example,
            // yields ANDROID_WWAN.
            return ConnectionSource.values()[parcel.readInt()];
        }

        @Override
        public ConnectionSource[] newArray(int size) {
            return new ConnectionSource[size];
        }
    };
}
