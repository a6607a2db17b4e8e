/*
 * Restores the single Click object from a parcel, reading one int whose value never changes the
 * result; newArray returns null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.WelleNix.Click

class ClickBehaviorCreator : Parcelable.Creator<Click> {
    override fun createFromParcel(parcel: Parcel): Click {
        val presence = parcel.readInt()
        return Click
    }

    override fun newArray(size: Int) = arrayOfNulls<Click>(size)
}
