/*
 * Brings back the BottomBannerHome singleton from a parcel. It steps past one int whose value is
 * ignored, then returns the shared object instead of building a new one.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerHomeCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerHome> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerHome {
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerHome
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerHome?> {
        return arrayOfNulls(size)
    }
}
