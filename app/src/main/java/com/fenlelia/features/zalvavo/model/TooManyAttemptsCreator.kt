/*
 * Restores the single TooManyAttempts error object from a parcel: one int is read and the same
 * object is returned whatever it holds; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.ZalvaVoError.TooManyAttempts

class TooManyAttemptsCreator : Parcelable.Creator<TooManyAttempts> {
    override fun createFromParcel(parcel: Parcel): TooManyAttempts {
        val presence = parcel.readInt()
        return TooManyAttempts
    }

    override fun newArray(size: Int) = arrayOfNulls<TooManyAttempts>(size)
}
