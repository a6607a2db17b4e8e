/*
 * Unparcels the BottomBannerAdse singleton. One int is read and thrown away so the parcel position
 * advances, and the result is always the one shared object.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerAdseCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerAdse> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerAdse {
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerAdse
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerAdse?> {
        return arrayOfNulls(size)
    }
}
