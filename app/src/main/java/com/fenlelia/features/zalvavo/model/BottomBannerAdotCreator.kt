/*
 * Reads the BottomBannerAdot singleton back from a parcel. It consumes one int without checking it
 * and returns the shared object, so identity comparisons keep working after parceling.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerAdotCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerAdot> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerAdot {
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerAdot
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerAdot?> {
        return arrayOfNulls(size)
    }
}
