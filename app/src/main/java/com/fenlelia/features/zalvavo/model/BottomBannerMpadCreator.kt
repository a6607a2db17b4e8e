/*
 * Restores the BottomBannerMpad object from a Parcel and sizes null-filled arrays of it.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerMpadCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerMpad> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerMpad {
        // Skips one int to advance the read position; its value is ignored.
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerMpad
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerMpad?> {
        return arrayOfNulls(size)
    }
}
