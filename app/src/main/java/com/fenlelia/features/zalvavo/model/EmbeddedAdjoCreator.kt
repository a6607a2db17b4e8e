/*
 * Restores the single EmbeddedAdjo object from a parcel: one int is read and the same object is
 * returned whatever it holds; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.LocationKey.EmbeddedLocation.EmbeddedAdjo

class EmbeddedAdjoCreator : Parcelable.Creator<EmbeddedAdjo> {
    override fun createFromParcel(parcel: Parcel): EmbeddedAdjo {
        val presence = parcel.readInt()
        return EmbeddedAdjo
    }

    override fun newArray(size: Int) = arrayOfNulls<EmbeddedAdjo>(size)
}
