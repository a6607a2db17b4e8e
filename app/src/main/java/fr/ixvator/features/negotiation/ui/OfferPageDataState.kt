/*
 * Models the offer page's data loading as one of three parcelable states, where only Success
 * carries the loaded page data.
 */
package fr.ixvator.features.negotiation.ui

import android.os.Parcelable
import fr.ixvator.features.negotiation.entities.NegotiationOfferPageData
import kotlinx.parcelize.Parcelize

sealed class OfferPageDataState : Parcelable {
    @Parcelize
    object Loading : OfferPageDataState()

    @Parcelize
    data class Success(val offerData: NegotiationOfferPageData) : OfferPageDataState()

    @Parcelize
    object Error : OfferPageDataState()
}
