/*
 * Describes a JSON response holding a list of pros, an event identifier, a variant and a
 * valuation, decoded with kotlinx.serialization. Snake_case JSON keys are mapped to camelCase
 * properties through @SerialName.
 */
package fr.ixvator.repositories.garnotec.entity.estimationpros

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.DecimalPriceSerializer

/**
 * Every property defaults to null, so a key missing from the JSON decodes to null instead of
 * failing.
 */
@Serializable
public data class EstimationProsResponse(
    val pros: List<EstimationProResponse>? = null,
    @SerialName("event_id")
    val eventId: String? = null,
    val variant: String? = null,
    @SerialName("valuation")
    val estimationValuation: EstimationValuationResponse? = null,
) {
    /**
     * Describes one element of the pros array. The JSON key "logo" fills logoUrl, and "zipcode" is
     * read as an Int.
     */
    @Serializable
    public data class EstimationProResponse(
        @SerialName("user_id")
        val userId: String? = null,
        @SerialName("online_store_id")
        val onlineStoreId: Int? = null,
        @SerialName("store_url")
        val storeUrl: String? = null,
        val distance: Float? = null,
        val address: String? = null,
        val city: String? = null,
        @SerialName("zipcode")
        val zipCode: Int? = null,
        val name: String? = null,
        @SerialName("logo")
        val logoUrl: String? = null
    )

    /**
     * Gives a price together with lower and upper bounds. Each value is decoded by
     * DecimalPriceSerializer into a Price.
     */
    @Serializable
    public data class EstimationValuationResponse(
        @SerialName("price")
        @Serializable(with = DecimalPriceSerializer::class)
        val price: Price? = null,
        @SerialName("lower_price")
        @Serializable(with = DecimalPriceSerializer::class)
        val lowerPrice: Price? = null,
        @SerialName("upper_price")
        @Serializable(with = DecimalPriceSerializer::class)
        val upperPrice: Price? = null
    )
}
