/*
 * Describes a serializable offer-page payload whose snake_case JSON keys map to properties. Every
 * field is nullable and defaults to null, so a key missing from the input decodes as null instead
 * of failing.
 */
package fr.ixvator.repositories.negotiationrepository.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer
import serializers7.StringAsLongSerializer

/**
 * offeredPrice and offerId go through the named custom serializers, not the default ones for Price
 * and String.
 */
@Serializable
public data class NegotiationShowOfferPageResponse(
    @SerialName("items") public val items: List<NegotiationBundleItemEntity>? = null,
    @SerialName("offered_price") @Serializable(with = PriceSerializer::class) public val offeredPrice: Price? = null,
    @SerialName("offer_id") @Serializable(with = StringAsLongSerializer::class) public val offerId: String? = null,
    @SerialName("item_id") public val itemId: String? = null,
    @SerialName("item_type") public val itemType: String? = null,
    @SerialName("buyer_id") public val buyerId: String? = null,
)
