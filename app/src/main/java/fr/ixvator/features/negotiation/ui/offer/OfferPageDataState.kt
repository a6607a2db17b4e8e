/*
 * Models loading the offer page as three parcelable cases; only Success holds the loaded
 * NegotiationOfferPageData.
 */
package fr.ixvator.features.negotiation.ui.offer

import android.os.Parcelable
import fr.ixvator.features.negotiation.entities.NegotiationOfferPageData
import kotlinx.parcelize.Parcelize

internal sealed class OfferPageDataState : Parcelable {
    @Parcelize
    data object Loading : OfferPageDataState()

    @Parcelize
    data class Success(val offerData: NegotiationOfferPageData) : OfferPageDataState()

    @Parcelize
    data object Error : OfferPageDataState()
}
