/*
 * Restores the single Network error object from a parcel by reading one int and returning the same
 * object regardless; newArray gives null-filled arrays.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.ZalvaVoError.Network

class NetworkErrorCreator : Parcelable.Creator<Network> {
    override fun createFromParcel(parcel: Parcel): Network {
        val presence = parcel.readInt()
        return Network
    }

    override fun newArray(size: Int) = arrayOfNulls<Network>(size)
}
