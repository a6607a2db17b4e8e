/*
 * Restores the single EmbeddedMapv object from a parcel: one int is read and the same object is
 * returned whatever it holds; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.LocationKey.EmbeddedLocation.EmbeddedMapv

class EmbeddedMapvCreator : Parcelable.Creator<EmbeddedMapv> {
    override fun createFromParcel(parcel: Parcel): EmbeddedMapv {
        val presence = parcel.readInt()
        return EmbeddedMapv
    }

    override fun newArray(size: Int) = arrayOfNulls<EmbeddedMapv>(size)
}
