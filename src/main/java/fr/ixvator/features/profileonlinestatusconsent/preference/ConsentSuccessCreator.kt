/*
 * Rebuilds ConsentState.Success from a Parcel and supplies null-filled arrays of it for Parcelable
 * array reads.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference

import android.os.Parcel
import android.os.Parcelable

class ConsentSuccessCreator : Parcelable.Creator<ConsentState.Success> {
    override fun createFromParcel(parcel: Parcel): ConsentState.Success {
        // Any nonzero int reads as true, so 1 or 7 give true and only 0 gives false.
        return ConsentState.Success((parcel.readInt() != 0))
    }

    override fun newArray(size: Int): Array<ConsentState.Success?> {
        return arrayOfNulls(size)
    }
}
