/*
 * Recreates AmountTooHigh from a parcel that holds the maximum Price it wraps.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

public object AmountTooHighCreator : Parcelable.Creator<OfferAmountState.AmountTooHigh> {

    /**
     * Expects the Price as written by writeParcelable, with its class loaded through this state's
     * class loader.
     */
    override fun createFromParcel(parcel: Parcel): OfferAmountState.AmountTooHigh =
        OfferAmountState.AmountTooHigh(
            parcel.readParcelable<Price>(OfferAmountState.AmountTooHigh::class.java.classLoader)
        )

    override fun newArray(size: Int): Array<OfferAmountState.AmountTooHigh?> = arrayOfNulls(size)
}
