/*
 * Restores the BottomBannerNoti object from a Parcel and sizes null-filled arrays of it.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerNotiCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerNoti> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerNoti {
        // Skips one int to advance the read position; its value is ignored.
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerNoti
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerNoti?> {
        return arrayOfNulls(size)
    }
}
