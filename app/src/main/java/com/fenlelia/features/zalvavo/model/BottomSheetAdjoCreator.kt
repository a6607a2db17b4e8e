/*
 * Returns the BottomSheetAdjo object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetAdjoCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetAdjo> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetAdjo {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetAdjo
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetAdjo?> {
        return arrayOfNulls(size)
    }
}
