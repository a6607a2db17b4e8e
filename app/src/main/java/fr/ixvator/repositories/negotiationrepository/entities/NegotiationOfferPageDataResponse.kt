/*
 * Body of the send-offer page call: the item plus the minimum and maximum offer prices; all fields
 * default to null, so missing keys still decode.
 */
package fr.ixvator.repositories.negotiationrepository.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
data class NegotiationOfferPageDataResponse(
    @SerialName("item") val item: NegotiationItemEntity? = null,
    @Serializable(with = PriceSerializer::class) @SerialName("buyer_offer_min_price") val buyerOfferMinPrice: Price? = null,
    @Serializable(with = PriceSerializer::class) @SerialName("offer_max_price") val buyerOfferMaxPrice: Price? = null,
)
