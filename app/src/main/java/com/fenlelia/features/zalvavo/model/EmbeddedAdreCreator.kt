/*
 * Restores the single EmbeddedAdre object from a parcel: one int is read and the same object is
 * returned whatever it holds; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.LocationKey.EmbeddedLocation.EmbeddedAdre

class EmbeddedAdreCreator : Parcelable.Creator<EmbeddedAdre> {
    override fun createFromParcel(parcel: Parcel): EmbeddedAdre {
        val presence = parcel.readInt()
        return EmbeddedAdre
    }

    override fun newArray(size: Int) = arrayOfNulls<EmbeddedAdre>(size)
}
