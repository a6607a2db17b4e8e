/*
 * Returns the BottomSheetAdse object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetAdseCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetAdse> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetAdse {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetAdse
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetAdse?> {
        return arrayOfNulls(size)
    }
}
