/*
 * Reads the BottomBannerMapv singleton from a parcel. createFromParcel consumes one int, never
 * checks it and returns the existing shared object.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerMapvCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerMapv> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerMapv {
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerMapv
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerMapv?> {
        return arrayOfNulls(size)
    }
}
