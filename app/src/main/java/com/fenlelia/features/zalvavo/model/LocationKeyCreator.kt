/*
 * Rebuilds the BottomBannerMess singleton from a parcel, always returning that same object
 * whatever the parcel holds.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class LocationKeyCreator : Parcelable.Creator<LocationKey.BottomBannerLocation.BottomBannerMess> {

    override fun createFromParcel(parcel: Parcel): LocationKey.BottomBannerLocation.BottomBannerMess {
        // Consumes one int from the parcel and discards its value.
        parcel.readInt()
        return LocationKey.BottomBannerLocation.BottomBannerMess
    }

    override fun newArray(size: Int): Array<LocationKey.BottomBannerLocation.BottomBannerMess?> =
        arrayOfNulls(size)
}
