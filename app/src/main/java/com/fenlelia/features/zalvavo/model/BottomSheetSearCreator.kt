/*
 * Returns the BottomSheetSear object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetSearCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetSear> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetSear {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetSear
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetSear?> {
        return arrayOfNulls(size)
    }
}
