/*
 * Restores the BottomBannerAdjo singleton. createFromParcel reads and discards one int so the
 * parcel position moves on, then returns the one shared object, whatever that int held.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomBannerAdjoCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerAdjo> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerAdjo {
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerAdjo
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerAdjo?> {
        return arrayOfNulls(size)
    }
}
