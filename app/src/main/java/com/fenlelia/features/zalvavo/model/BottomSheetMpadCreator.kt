/*
 * Returns the BottomSheetMpad object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetMpadCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetMpad> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetMpad {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetMpad
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetMpad?> {
        return arrayOfNulls(size)
    }
}
