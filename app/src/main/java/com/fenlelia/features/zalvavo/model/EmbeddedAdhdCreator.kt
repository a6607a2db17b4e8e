/*
 * Restores the single EmbeddedAdhd object from a parcel: one int is read and the same object is
 * returned whatever it holds; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.LocationKey.EmbeddedLocation.EmbeddedAdhd

class EmbeddedAdhdCreator : Parcelable.Creator<EmbeddedAdhd> {
    override fun createFromParcel(parcel: Parcel): EmbeddedAdhd {
        val presence = parcel.readInt()
        return EmbeddedAdhd
    }

    override fun newArray(size: Int) = arrayOfNulls<EmbeddedAdhd>(size)
}
