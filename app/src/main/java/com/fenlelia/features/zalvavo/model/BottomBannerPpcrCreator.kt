/*
 * Restores the BottomBannerPpcr object from a Parcel and sizes null-filled arrays of it.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerPpcrCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerPpcr> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerPpcr {
        // Skips one int to advance the read position; its value is ignored.
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerPpcr
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerPpcr?> {
        return arrayOfNulls(size)
    }
}
