/*
 * Lists the outcomes of tracking number validation and parcels each one as its constant name. The
 * CREATOR maps that name back with valueOf, so renaming a constant stops older parcels from being
 * restored.
 */
package fr.ixvator.features.renleren.shipmentconfirmation.models

import android.os.Parcel
import android.os.Parcelable

enum class TrackingNumberErrorType : Parcelable {
    NONE,
    EMPTY_STRING,
    WRONG_FORMAT;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingNumberErrorType> = object : Parcelable.Creator<TrackingNumberErrorType> {
            override fun createFromParcel(parcel: Parcel): TrackingNumberErrorType {
                // A null string becomes an empty name, which matches no constant, so valueOf
                // throws IllegalArgumentException.
                return parcel.readString().orEmpty()
                    .let {
                        TrackingNumberErrorType.valueOf(it)
                    }
            }

            override fun newArray(size: Int): Array<TrackingNumberErrorType?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
