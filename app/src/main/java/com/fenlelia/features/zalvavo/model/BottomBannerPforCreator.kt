/*
 * Restores the BottomBannerPfor object from a Parcel and sizes null-filled arrays of it.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerPforCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerPfor> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerPfor {
        // Skips one int to advance the read position; its value is ignored.
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerPfor
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerPfor?> {
        return arrayOfNulls(size)
    }
}
