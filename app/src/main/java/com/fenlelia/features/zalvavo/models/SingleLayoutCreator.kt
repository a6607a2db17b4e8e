/*
 * Returns the SingleLayout singleton after consuming the lone int written by
 * SingleLayout.writeToParcel; the value of that int is never checked.
 */
package com.fenlelia.features.zalvavo.models

import android.os.Parcel
import android.os.Parcelable

class SingleLayoutCreator : Parcelable.Creator<ZalvaVoUILayout.SingleLayout> {
    override fun createFromParcel(parcel: Parcel): ZalvaVoUILayout.SingleLayout {
        parcel.readInt()
        return ZalvaVoUILayout.SingleLayout
    }

    override fun newArray(size: Int): Array<ZalvaVoUILayout.SingleLayout?> {
        return arrayOfNulls(size)
    }
}
