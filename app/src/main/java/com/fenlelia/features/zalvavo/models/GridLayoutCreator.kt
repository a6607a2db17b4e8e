/*
 * Rebuilds a GridLayout from the single ZalvaVoItemCount name that GridLayout.writeToParcel
 * writes, reading it through ZalvaVoItemCount.CREATOR.
 */
package com.fenlelia.features.zalvavo.models

import android.os.Parcel
import android.os.Parcelable

class GridLayoutCreator : Parcelable.Creator<ZalvaVoUILayout.GridLayout> {
    override fun createFromParcel(parcel: Parcel): ZalvaVoUILayout.GridLayout {
        return ZalvaVoUILayout.GridLayout(ZalvaVoItemCount.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<ZalvaVoUILayout.GridLayout?> {
        return arrayOfNulls(size)
    }
}
