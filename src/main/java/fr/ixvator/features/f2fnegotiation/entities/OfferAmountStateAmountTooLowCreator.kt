/*
 * Restores an AmountTooLow offer state by reading its single parcelable amount, resolved with the
 * AmountTooLow class loader; newArray gives null-filled arrays.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object OfferAmountStateAmountTooLowCreator : Parcelable.Creator<OfferAmountState.AmountTooLow> {
    public override fun createFromParcel(parcel: Parcel) = OfferAmountState.AmountTooLow(
        tooLowAmount = parcel.readParcelable(OfferAmountState.AmountTooLow::class.java.classLoader),
    )

    public override fun newArray(size: Int): Array<OfferAmountState.AmountTooLow?> = arrayOfNulls(size)
}
