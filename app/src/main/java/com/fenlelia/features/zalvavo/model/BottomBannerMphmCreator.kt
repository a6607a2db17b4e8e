/*
 * Restores the BottomBannerMphm object from a Parcel and sizes null-filled arrays of it.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerMphmCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerMphm> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerMphm {
        // Skips one int to advance the read position; its value is ignored.
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerMphm
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerMphm?> {
        return arrayOfNulls(size)
    }
}
