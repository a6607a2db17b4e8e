/*
 * Restores the UpdateConsentEvent.Loading object from a Parcel; its single int is read only to
 * move past it, then dropped, and arrays start null-filled.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference

import android.os.Parcel
import android.os.Parcelable

class UpdateConsentLoadingCreator : Parcelable.Creator<UpdateConsentEvent.Loading> {
    override fun createFromParcel(parcel: Parcel): UpdateConsentEvent.Loading {
        parcel.readInt()
        return UpdateConsentEvent.Loading
    }

    override fun newArray(size: Int): Array<UpdateConsentEvent.Loading?> {
        return arrayOfNulls(size)
    }
}
