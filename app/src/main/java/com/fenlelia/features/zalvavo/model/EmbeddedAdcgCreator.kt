/*
 * Restores the single EmbeddedAdcg object from a parcel: one int is read and the same object is
 * returned whatever it holds; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.LocationKey.EmbeddedLocation.EmbeddedAdcg

class EmbeddedAdcgCreator : Parcelable.Creator<EmbeddedAdcg> {
    override fun createFromParcel(parcel: Parcel): EmbeddedAdcg {
        val presence = parcel.readInt()
        return EmbeddedAdcg
    }

    override fun newArray(size: Int) = arrayOfNulls<EmbeddedAdcg>(size)
}
