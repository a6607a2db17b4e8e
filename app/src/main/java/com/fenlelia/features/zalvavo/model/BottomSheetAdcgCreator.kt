/*
 * Returns the BottomSheetAdcg object when read from a Parcel and builds null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable

class BottomSheetAdcgCreator : Parcelable.Creator<LocationKey.BottomSheetLocation.BottomSheetAdcg> {
    override fun createFromParcel(parcel: Parcel): LocationKey.BottomSheetLocation.BottomSheetAdcg {
        // Reads past one int so the position advances; the value is ignored.
        parcel.readInt()
        return LocationKey.BottomSheetLocation.BottomSheetAdcg
    }

    override fun newArray(size: Int): Array<LocationKey.BottomSheetLocation.BottomSheetAdcg?> {
        return arrayOfNulls(size)
    }
}
