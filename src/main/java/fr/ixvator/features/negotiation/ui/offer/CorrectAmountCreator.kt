/*
 * Restores a Correct amount state by reading the validated Price back out of the parcel.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

public object CorrectAmountCreator : Parcelable.Creator<OfferAmountState.Correct> {

    /**
     * Uses Correct's class loader to resolve the parcelled Price class.
     */
    override fun createFromParcel(parcel: Parcel): OfferAmountState.Correct =
        OfferAmountState.Correct(
            parcel.readParcelable<Price>(OfferAmountState.Correct::class.java.classLoader)
        )

    override fun newArray(size: Int): Array<OfferAmountState.Correct?> = arrayOfNulls(size)
}
