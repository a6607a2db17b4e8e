/*
 * Recreates AmountTooLow from a parcel that holds the minimum Price it carries.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

public object AmountTooLowCreator : Parcelable.Creator<OfferAmountState.AmountTooLow> {

    /**
     * The Price must come from writeParcelable, because readParcelable reads a class name before
     * the fields.
     */
    override fun createFromParcel(parcel: Parcel): OfferAmountState.AmountTooLow =
        OfferAmountState.AmountTooLow(
            parcel.readParcelable<Price>(OfferAmountState.AmountTooLow::class.java.classLoader)
        )

    override fun newArray(size: Int): Array<OfferAmountState.AmountTooLow?> = arrayOfNulls(size)
}
