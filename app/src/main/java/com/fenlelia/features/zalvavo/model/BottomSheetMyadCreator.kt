/*
 * Returns the BottomSheetMyad object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetMyadCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetMyad> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetMyad {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetMyad
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetMyad?> {
        return arrayOfNulls(size)
    }
}
