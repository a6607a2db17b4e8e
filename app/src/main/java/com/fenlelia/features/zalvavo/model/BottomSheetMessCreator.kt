/*
 * Returns the BottomSheetMess object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetMessCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetMess> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetMess {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetMess
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetMess?> {
        return arrayOfNulls(size)
    }
}
