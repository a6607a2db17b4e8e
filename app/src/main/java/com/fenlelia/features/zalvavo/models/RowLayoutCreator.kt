/*
 * Rebuilds a RowLayout from the single ZalvaVoItemCount name that RowLayout.writeToParcel writes,
 * reading it through ZalvaVoItemCount.CREATOR.
 */
package com.fenlelia.features.zalvavo.models

import android.os.Parcel
import android.os.Parcelable

class RowLayoutCreator : Parcelable.Creator<ZalvaVoUILayout.RowLayout> {
    override fun createFromParcel(parcel: Parcel): ZalvaVoUILayout.RowLayout {
        return ZalvaVoUILayout.RowLayout(ZalvaVoItemCount.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<ZalvaVoUILayout.RowLayout?> {
        return arrayOfNulls(size)
    }
}
