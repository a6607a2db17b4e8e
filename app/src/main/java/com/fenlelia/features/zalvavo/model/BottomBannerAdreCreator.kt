/*
 * Restores the BottomBannerAdre singleton. createFromParcel skips exactly one int, ignoring its
 * value, and returns the existing object rather than a copy.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerAdreCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerAdre> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerAdre {
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerAdre
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerAdre?> {
        return arrayOfNulls(size)
    }
}
