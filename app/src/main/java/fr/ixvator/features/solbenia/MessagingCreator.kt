/*
 * Rebuilds the Messaging singleton from a parcel by reading and discarding the one int marker it
 * wrote, keeping later reads aligned.
 */
package fr.ixvator.features.solbenia

import android.os.Parcel
import android.os.Parcelable

class MessagingCreator : Parcelable.Creator<SolbeNiaCaller.Messaging> {

    override fun createFromParcel(parcel: Parcel): SolbeNiaCaller.Messaging {
        parcel.readInt()
        return SolbeNiaCaller.Messaging
    }

    override fun newArray(size: Int) = arrayOfNulls<SolbeNiaCaller.Messaging>(size)
}
