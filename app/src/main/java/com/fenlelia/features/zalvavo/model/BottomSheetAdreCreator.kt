/*
 * Returns the BottomSheetAdre object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetAdreCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetAdre> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetAdre {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetAdre
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetAdre?> {
        return arrayOfNulls(size)
    }
}
