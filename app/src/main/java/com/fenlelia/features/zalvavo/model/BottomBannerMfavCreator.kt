/*
 * Restores the BottomBannerMfav object from a Parcel and sizes null-filled arrays of it.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerMfavCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerMfav> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerMfav {
        // Skips one int to advance the read position; its value is ignored.
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerMfav
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerMfav?> {
        return arrayOfNulls(size)
    }
}
