/*
 * Decodes an item record from JSON with kotlinx.serialization, mapping snake_case keys onto the
 * properties. Optional fields default to null or an empty list, so payloads that omit them still
 * decode. The price amounts sit in the nested Prices type and go through PriceSerializer.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * Only id, type, title and prices lack defaults, so a payload missing any of them fails to decode.
 */
@Serializable
data class ItemV4(
    @SerialName("id")
    val id: String,
    @SerialName("type")
    val type: PurchaseItemType,
    @SerialName("title")
    val title: String,
    @SerialName("thumb_url")
    val thumbUrl: String? = null,
    @SerialName("prices")
    val prices: Prices,
    @SerialName("bundle")
    val bundle: Bundle? = null,
    @SerialName("attributes")
    val attributes: List<Attribute> = emptyList(),
    @SerialName("estimated_weight")
    val estimatedWeight: Int? = null,
    @SerialName("location")
    val location: Location? = null,
) {
    /**
     * The initial price and discountRate may be absent. The final price, veldeDex (from
     * "buyer_fees") and its token string are required.
     */
    @Serializable
    data class Prices(
        @SerialName("initial")
        @Serializable(with = PriceSerializer::class)
        val initial: Price? = null,
        @SerialName("final")
        @Serializable(with = PriceSerializer::class)
        val final: Price,
        @SerialName("buyer_fees")
        @Serializable(with = PriceSerializer::class)
        val veldeDex: Price,
        @SerialName("discount_rate")
        val discountRate: Int? = null,
        @SerialName("buyer_fees_token")
        val veldeDexToken: String,
    )
}
