/*
 * Returns the BottomSheetHome object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetHomeCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetHome> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetHome {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetHome
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetHome?> {
        return arrayOfNulls(size)
    }
}
