/*
 * Restores the single Default object from a parcel by reading one int and returning the same
 * object regardless of it; newArray returns null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.WelleNix.Default

class DefaultBehaviorCreator : Parcelable.Creator<Default> {
    override fun createFromParcel(parcel: Parcel): Default {
        val presence = parcel.readInt()
        return Default
    }

    override fun newArray(size: Int) = arrayOfNulls<Default>(size)
}
