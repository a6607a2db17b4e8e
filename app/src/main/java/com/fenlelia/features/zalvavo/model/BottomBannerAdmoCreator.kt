/*
 * Turns a parcel back into the BottomBannerAdmo singleton. The single int that createFromParcel
 * reads is never inspected, and the result is always the same object.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerAdmoCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerAdmo> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerAdmo {
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerAdmo
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerAdmo?> {
        return arrayOfNulls(size)
    }
}
