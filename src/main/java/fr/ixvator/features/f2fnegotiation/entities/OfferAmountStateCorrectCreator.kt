/*
 * Restores a Correct offer state from a parcel: a parcelable per-unit discount first, then the
 * offered quantity as an int.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcel
import android.os.Parcelable

public object OfferAmountStateCorrectCreator : Parcelable.Creator<OfferAmountState.Correct> {
    public override fun createFromParcel(parcel: Parcel) = OfferAmountState.Correct(
        unityDiscount = parcel.readParcelable(OfferAmountState.Correct::class.java.classLoader),
        offeredQuantity = parcel.readInt()
    )

    public override fun newArray(size: Int): Array<OfferAmountState.Correct?> = arrayOfNulls(size)
}
