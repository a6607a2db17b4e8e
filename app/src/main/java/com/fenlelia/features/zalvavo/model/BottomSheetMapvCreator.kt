/*
 * Returns the BottomSheetMapv object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetMapvCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetMapv> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetMapv {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetMapv
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetMapv?> {
        return arrayOfNulls(size)
    }
}
