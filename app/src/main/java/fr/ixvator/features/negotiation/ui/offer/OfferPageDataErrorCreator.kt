/*
 * Unparcels OfferPageDataState.Error as its single shared instance.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable

internal object OfferPageDataErrorCreator : Parcelable.Creator<OfferPageDataState.Error> {

    override fun createFromParcel(parcel: Parcel): OfferPageDataState.Error =
        OfferPageDataState.Error.apply {
            // One int is consumed and ignored; apply yields the receiver object itself.
            parcel.readInt()
        }

    override fun newArray(size: Int): Array<OfferPageDataState.Error?> = arrayOfNulls(size)
}
