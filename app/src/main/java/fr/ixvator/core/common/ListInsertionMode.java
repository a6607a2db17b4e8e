package fr.ixvator.core.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes how results are inserted into a list.
 */
public enum ListInsertionMode implements Parcelable {
    /**
     * Items are added at the bottom of the existing list.
     */
    ADD_BOTTOM,

    /**
     * The existing items are dropped and the list holds only the new results.
     */
    REPLACE_ALL;

    public static final Creator<ListInsertionMode> CREATOR = new Creator<ListInsertionMode>() {
        @Override
        public ListInsertionMode createFromParcel(Parcel in) {
            // Reads the ordinal written below, so the order of the constants is part of the
            // parcelled form and must not change.
            return values()[in.readInt()];
        }

        @Override
        public ListInsertionMode[] newArray(int size) {
            return new ListInsertionMode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }
}
