/*
 * Restores the single EmbeddedAdot object from a parcel: one int is read and the same object is
 * returned whatever it holds; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.LocationKey.EmbeddedLocation.EmbeddedAdot

class EmbeddedAdotCreator : Parcelable.Creator<EmbeddedAdot> {
    override fun createFromParcel(parcel: Parcel): EmbeddedAdot {
        val presence = parcel.readInt()
        return EmbeddedAdot
    }

    override fun newArray(size: Int) = arrayOfNulls<EmbeddedAdot>(size)
}
