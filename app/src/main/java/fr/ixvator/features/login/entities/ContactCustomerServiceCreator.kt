/*
 * Rebuilds a ContactCustomerService from a Parcel by reading five ints in sequence and passing
 * them to its constructor.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class ContactCustomerServiceCreator : Parcelable.Creator<AccountBlockedFurtherAction.ContactCustomerService> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedFurtherAction.ContactCustomerService {
        // Parcel reads are positional, so this read order must match the write order exactly, and
        // any non-zero int means true.
        val flag = parcel.readInt() != 0
        val number = parcel.readInt()
        val stepCount = parcel.readInt()
        val endLoop = parcel.readInt() != 0
        val index = parcel.readInt()
        return AccountBlockedFurtherAction.ContactCustomerService(flag, number, stepCount, endLoop, index)
    }

    override fun newArray(size: Int): Array<AccountBlockedFurtherAction.ContactCustomerService?> = arrayOfNulls(size)
}
