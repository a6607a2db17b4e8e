/*
 * Rebuilds the BottomBannerAdhd singleton from a parcel. createFromParcel reads one int only to
 * move past it and returns the shared object, so no new instance is ever made.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerAdhdCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerAdhd> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerAdhd {
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerAdhd
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerAdhd?> {
        return arrayOfNulls(size)
    }
}
