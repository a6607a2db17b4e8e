/*
 * Restores the single EmbeddedPfor object from a parcel: one int is read and the same object is
 * returned whatever it holds; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.LocationKey.EmbeddedLocation.EmbeddedPfor

class EmbeddedPforCreator : Parcelable.Creator<EmbeddedPfor> {
    override fun createFromParcel(parcel: Parcel): EmbeddedPfor {
        val presence = parcel.readInt()
        return EmbeddedPfor
    }

    override fun newArray(size: Int) = arrayOfNulls<EmbeddedPfor>(size)
}
