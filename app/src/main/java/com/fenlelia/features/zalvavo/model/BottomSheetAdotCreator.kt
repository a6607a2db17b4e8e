/*
 * Returns the BottomSheetAdot object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetAdotCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetAdot> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetAdot {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetAdot
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetAdot?> {
        return arrayOfNulls(size)
    }
}
