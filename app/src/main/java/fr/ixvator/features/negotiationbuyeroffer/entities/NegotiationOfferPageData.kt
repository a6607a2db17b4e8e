package fr.ixvator.features.negotiationbuyeroffer.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * A null buyerOfferMinPrice is kept as null, never defaulted, so the page must handle an offer
 * with no lower bound.
 */
@Parcelize
/**
 * Represents the data for the negotiation offer page, including information about the item and the minimum buyer offer price.
 *
 * @property item The item being offered for negotiation.
 * @property buyerOfferMinPrice The minimum price the buyer can offer for the item.
 */
data class NegotiationOfferPageData(
    val item: Item,
    val buyerOfferMinPrice: Price?
) : Parcelable
