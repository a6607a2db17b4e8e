/*
 * Returns the TwoColsOneRowLayout singleton after consuming the int 1 written by
 * TwoColsOneRowLayout.writeToParcel, keeping the parcel position in step with the writer.
 */
package com.fenlelia.features.zalvavo.models

import android.os.Parcel
import android.os.Parcelable

class TwoColsOneRowLayoutCreator : Parcelable.Creator<ZalvaVoUILayout.TwoColsOneRowLayout> {
    override fun createFromParcel(parcel: Parcel): ZalvaVoUILayout.TwoColsOneRowLayout {
        parcel.readInt()
        return ZalvaVoUILayout.TwoColsOneRowLayout
    }

    override fun newArray(size: Int): Array<ZalvaVoUILayout.TwoColsOneRowLayout?> {
        return arrayOfNulls(size)
    }
}
