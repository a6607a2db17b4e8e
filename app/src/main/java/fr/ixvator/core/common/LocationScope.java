/*
 * Four location scopes that Gson maps to and from JSON strings equal to the constant names, and
 * that travel through a Parcel as their ordinal.
 */
package fr.ixvator.core.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public enum LocationScope implements Parcelable {
    /**
     * The SerializedName values fix the JSON text, so renaming a constant does not change it;
     * reordering constants does change the ordinals sent through a Parcel.
     */
    @SerializedName("GLOBAL")
    GLOBAL,
    @SerializedName("REGION_NEIGHBORING")
    REGION_NEIGHBORING,
    @SerializedName("DEPARTMENT_NEIGHBORING")
    DEPARTMENT_NEIGHBORING,
    @SerializedName("SPECIFIC")
    SPECIFIC;

    public static final Creator<LocationScope> CREATOR = new Creator<LocationScope>() {
        @Override
        public LocationScope createFromParcel(Parcel in) {
            return LocationScope.values()[in.readInt()];
        }

        @Override
        public LocationScope[] newArray(int size) {
            return new LocationScope[size];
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
