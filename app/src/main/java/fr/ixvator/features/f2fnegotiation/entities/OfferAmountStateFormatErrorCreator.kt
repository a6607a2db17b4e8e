/*
 * Restores the single FormatError offer state from a parcel and hands out null-filled arrays of
 * its type.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object OfferAmountStateFormatErrorCreator : Parcelable.Creator<OfferAmountState.FormatError> {
    public override fun createFromParcel(parcel: Parcel) = OfferAmountState.FormatError.also {
        // One int is consumed before the shared object is returned, leaving the parcel cursor past
        // it.
        parcel.readInt()
    }

    public override fun newArray(size: Int): Array<OfferAmountState.FormatError?> = arrayOfNulls(size)
}
