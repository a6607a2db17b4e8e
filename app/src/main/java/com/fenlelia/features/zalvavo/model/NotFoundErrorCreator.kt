/*
 * Restores the single NotFound error object from a parcel by reading one int and returning the
 * same object regardless; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.ZalvaVoError.NotFound

class NotFoundErrorCreator : Parcelable.Creator<NotFound> {
    override fun createFromParcel(parcel: Parcel): NotFound {
        val presence = parcel.readInt()
        return NotFound
    }

    override fun newArray(size: Int) = arrayOfNulls<NotFound>(size)
}
