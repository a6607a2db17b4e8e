/*
 * Returns the TwoColsLayout singleton after reading and dropping the int 1 that
 * TwoColsLayout.writeToParcel puts in the parcel.
 */
package com.fenlelia.features.zalvavo.models

import android.os.Parcel
import android.os.Parcelable

class TwoColsLayoutCreator : Parcelable.Creator<ZalvaVoUILayout.TwoColsLayout> {
    override fun createFromParcel(parcel: Parcel): ZalvaVoUILayout.TwoColsLayout {
        parcel.readInt()
        return ZalvaVoUILayout.TwoColsLayout
    }

    override fun newArray(size: Int): Array<ZalvaVoUILayout.TwoColsLayout?> {
        return arrayOfNulls(size)
    }
}
