/*
 * Rebuilds UpdateConsentEvent.Error from a Parcel by passing the single string read, which may be
 * null, to its constructor, and provides null-filled arrays.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference

import android.os.Parcel
import android.os.Parcelable

class UpdateConsentErrorCreator : Parcelable.Creator<UpdateConsentEvent.Error> {
    override fun createFromParcel(parcel: Parcel): UpdateConsentEvent.Error {
        return UpdateConsentEvent.Error(parcel.readString())
    }

    override fun newArray(size: Int): Array<UpdateConsentEvent.Error?> {
        return arrayOfNulls(size)
    }
}
