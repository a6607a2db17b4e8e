/*
 * Rebuilds the OnShowDeleteProAccountCustomerService event from a parcel by reading and discarding
 * one int, then returning the single shared instance, so no new object is created.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

class OnShowDeleteProAccountCustomerServiceCreator : Parcelable.Creator<OldPageEvent.OnShowDeleteProAccountCustomerService> {
    override fun createFromParcel(parcel: Parcel): OldPageEvent.OnShowDeleteProAccountCustomerService {
        parcel.readInt()
        return OldPageEvent.OnShowDeleteProAccountCustomerService
    }

    override fun newArray(size: Int): Array<OldPageEvent.OnShowDeleteProAccountCustomerService?> = arrayOfNulls(size)
}
