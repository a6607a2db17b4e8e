/*
 * Returns the BottomSheetMfav object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetMfavCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetMfav> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetMfav {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetMfav
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetMfav?> {
        return arrayOfNulls(size)
    }
}
