/*
 * Restores the Grid31Layout singleton by reading and discarding the int 1 that
 * Grid31Layout.writeToParcel writes, so later fields start at the right place.
 */
package com.fenlelia.features.zalvavo.models

import android.os.Parcel
import android.os.Parcelable

class Grid31LayoutCreator : Parcelable.Creator<ZalvaVoUILayout.Grid31Layout> {
    override fun createFromParcel(parcel: Parcel): ZalvaVoUILayout.Grid31Layout {
        parcel.readInt()
        return ZalvaVoUILayout.Grid31Layout
    }

    override fun newArray(size: Int): Array<ZalvaVoUILayout.Grid31Layout?> {
        return arrayOfNulls(size)
    }
}
