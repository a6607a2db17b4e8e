/*
 * Restores the single EmbeddedAdmo object from a parcel: one int is read and the same object is
 * returned whatever it holds; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.LocationKey.EmbeddedLocation.EmbeddedAdmo

class EmbeddedAdmoCreator : Parcelable.Creator<EmbeddedAdmo> {
    override fun createFromParcel(parcel: Parcel): EmbeddedAdmo {
        val presence = parcel.readInt()
        return EmbeddedAdmo
    }

    override fun newArray(size: Int) = arrayOfNulls<EmbeddedAdmo>(size)
}
