/*
 * Restores a loaded OfferPageDataState.Success by delegating to the own creator of
 * NegotiationOfferPageData.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.negotiation.entities.NegotiationOfferPageData

public object OfferPageDataSuccessCreator : Parcelable.Creator<OfferPageDataState.Success> {

    /**
     * The page data is read inline at the current position, so the writer must use writeToParcel
     * rather than writeParcelable.
     */
    override fun createFromParcel(parcel: Parcel): OfferPageDataState.Success =
        OfferPageDataState.Success(
            NegotiationOfferPageData.CREATOR.createFromParcel(parcel)
        )

    override fun newArray(size: Int): Array<OfferPageDataState.Success?> = arrayOfNulls(size)
}
