/*
 * Rebuilds UpdateConsentEvent.Success from a Parcel, where any nonzero int becomes true (3 gives
 * true, 0 gives false), and provides null-filled arrays.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference

import android.os.Parcel
import android.os.Parcelable

class UpdateConsentSuccessCreator : Parcelable.Creator<UpdateConsentEvent.Success> {
    override fun createFromParcel(parcel: Parcel): UpdateConsentEvent.Success {
        return UpdateConsentEvent.Success((parcel.readInt() != 0))
    }

    override fun newArray(size: Int): Array<UpdateConsentEvent.Success?> {
        return arrayOfNulls(size)
    }
}
