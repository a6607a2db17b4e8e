/*
 * Returns the BottomSheetMphm object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetMphmCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetMphm> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetMphm {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetMphm
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetMphm?> {
        return arrayOfNulls(size)
    }
}
