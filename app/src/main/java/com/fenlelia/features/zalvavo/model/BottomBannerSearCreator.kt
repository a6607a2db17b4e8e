/*
 * Restores the BottomBannerSear object from a Parcel and sizes null-filled arrays of it.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerSearCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerSear> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerSear {
        // Skips one int to advance the read position; its value is ignored.
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerSear
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerSear?> {
        return arrayOfNulls(size)
    }
}
