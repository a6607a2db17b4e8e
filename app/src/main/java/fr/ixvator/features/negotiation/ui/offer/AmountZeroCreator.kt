/*
 * Parcel reader that hands back the existing AmountZero singleton.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable

internal object AmountZeroCreator : Parcelable.Creator<OfferAmountState.AmountZero> {

    override fun createFromParcel(parcel: Parcel): OfferAmountState.AmountZero =
        OfferAmountState.AmountZero.apply {
            // Skips one int written for this state, and apply returns the singleton unchanged.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<OfferAmountState.AmountZero?> = arrayOfNulls(size)
}
