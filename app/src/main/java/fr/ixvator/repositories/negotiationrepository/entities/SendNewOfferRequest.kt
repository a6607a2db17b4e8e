/*
 * Describes the serializable body for sending a new offer. All four fields are required and
 * non-null, so decoding fails when any key is missing.
 */
package fr.ixvator.repositories.negotiationrepository.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * offeredPrice is internal, so code outside this module cannot read it, but it is still written
 * under offered_price.
 */
@Serializable
public data class SendNewOfferRequest(
    @SerialName("item_id") public val itemId: String,
    @SerialName("item_type") public val itemType: String,
    @SerialName("buyer_id") public val buyerId: String,
    @SerialName("offered_price") @Serializable(with = PriceSerializer::class) internal val offeredPrice: Price
)
