/*
 * Restores the single AmountTooHigh offer state from a parcel and supplies null-filled arrays of
 * its type.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object OfferAmountStateAmountTooHighCreator : Parcelable.Creator<OfferAmountState.AmountTooHigh> {
    public override fun createFromParcel(parcel: Parcel) = OfferAmountState.AmountTooHigh.also {
        // The int is read and dropped, so later reads start after it.
        parcel.readInt()
    }

    public override fun newArray(size: Int): Array<OfferAmountState.AmountTooHigh?> = arrayOfNulls(size)
}
