/*
 * Restores the single Technical error object from a parcel by reading one int and returning the
 * same object whatever it holds; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.ZalvaVoError.Technical

class TechnicalErrorCreator : Parcelable.Creator<Technical> {
    override fun createFromParcel(parcel: Parcel): Technical {
        val presence = parcel.readInt()
        return Technical
    }

    override fun newArray(size: Int) = arrayOfNulls<Technical>(size)
}
