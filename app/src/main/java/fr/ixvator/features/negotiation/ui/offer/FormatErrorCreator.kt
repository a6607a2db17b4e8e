/*
 * Parcel creator for the FormatError state; no new instance is made, and the object itself is
 * returned.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable

internal object FormatErrorCreator : Parcelable.Creator<OfferAmountState.FormatError> {

    override fun createFromParcel(parcel: Parcel): OfferAmountState.FormatError =
        OfferAmountState.FormatError.apply {
            // Reads one int and drops it.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<OfferAmountState.FormatError?> = arrayOfNulls(size)
}
