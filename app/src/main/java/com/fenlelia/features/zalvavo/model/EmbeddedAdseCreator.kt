/*
 * Restores the single EmbeddedAdse object from a parcel: one int is read and the same object is
 * returned whatever it holds; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.LocationKey.EmbeddedLocation.EmbeddedAdse

class EmbeddedAdseCreator : Parcelable.Creator<EmbeddedAdse> {
    override fun createFromParcel(parcel: Parcel): EmbeddedAdse {
        val presence = parcel.readInt()
        return EmbeddedAdse
    }

    override fun newArray(size: Int) = arrayOfNulls<EmbeddedAdse>(size)
}
