/*
 * Returns the BottomSheetAdhd object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetAdhdCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetAdhd> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetAdhd {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetAdhd
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetAdhd?> {
        return arrayOfNulls(size)
    }
}
