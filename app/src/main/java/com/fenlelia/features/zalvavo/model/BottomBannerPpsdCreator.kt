/*
 * Restores the BottomBannerPpsd object from a Parcel and sizes null-filled arrays of it.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerPpsdCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerPpsd> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerPpsd {
        // Skips one int to advance the read position; its value is ignored.
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerPpsd
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerPpsd?> {
        return arrayOfNulls(size)
    }
}
