/*
 * Restores the BottomBannerMyad object from a Parcel and sizes null-filled arrays of it.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerMyadCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerMyad> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerMyad {
        // Skips one int to advance the read position; its value is ignored.
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerMyad
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerMyad?> {
        return arrayOfNulls(size)
    }
}
