/*
 * Restores OfferAmountState.Empty from a parcel by returning the shared object.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable

internal object EmptyAmountCreator : Parcelable.Creator<OfferAmountState.Empty> {

    override fun createFromParcel(parcel: Parcel): OfferAmountState.Empty =
        OfferAmountState.Empty.apply {
            // The writer must store exactly one int here, or later reads shift.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<OfferAmountState.Empty?> = arrayOfNulls(size)
}
