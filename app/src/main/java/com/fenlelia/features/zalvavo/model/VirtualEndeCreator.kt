/*
 * Restores the single VirtualEnde object from a parcel: one int is read and the same object is
 * returned whatever it holds; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.LocationKey.VirtualLocation.VirtualEnde

class VirtualEndeCreator : Parcelable.Creator<VirtualEnde> {
    override fun createFromParcel(parcel: Parcel): VirtualEnde {
        val presence = parcel.readInt()
        return VirtualEnde
    }

    override fun newArray(size: Int) = arrayOfNulls<VirtualEnde>(size)
}
