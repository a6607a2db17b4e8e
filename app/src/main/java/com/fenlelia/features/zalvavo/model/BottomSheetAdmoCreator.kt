/*
 * Returns the BottomSheetAdmo object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetAdmoCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetAdmo> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetAdmo {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetAdmo
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetAdmo?> {
        return arrayOfNulls(size)
    }
}
