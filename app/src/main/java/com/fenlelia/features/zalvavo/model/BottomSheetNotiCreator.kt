/*
 * Returns the BottomSheetNoti object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetNotiCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetNoti> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetNoti {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetNoti
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetNoti?> {
        return arrayOfNulls(size)
    }
}
