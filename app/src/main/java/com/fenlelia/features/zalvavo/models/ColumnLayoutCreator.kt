/*
 * Rebuilds a ColumnLayout by letting ZalvaVoItemCount.CREATOR read its stored item count name.
 * This mirrors ColumnLayout.writeToParcel, which writes nothing but that count.
 */
package com.fenlelia.features.zalvavo.models

import android.os.Parcel
import android.os.Parcelable

class ColumnLayoutCreator : Parcelable.Creator<ZalvaVoUILayout.ColumnLayout> {
    override fun createFromParcel(parcel: Parcel): ZalvaVoUILayout.ColumnLayout {
        return ZalvaVoUILayout.ColumnLayout(ZalvaVoItemCount.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<ZalvaVoUILayout.ColumnLayout?> {
        return arrayOfNulls(size)
    }
}
