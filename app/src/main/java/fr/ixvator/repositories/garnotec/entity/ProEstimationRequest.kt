/*
 * Models a pro estimation request as a kotlinx.serialization class whose Kotlin property names map
 * to JSON keys through @SerialName (roomCount becomes "nb_room", propertyType becomes "type_id").
 * The estimated price and its min and max range go through DecimalPriceSerializer rather than
 * Price's own serialization.
 */
package fr.ixvator.repositories.garnotec.entity

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.DecimalPriceSerializer

/**
 * Only the three price fields and temporality have defaults, so callers may omit them; every other
 * field must be supplied when the object is constructed or decoded.
 */
@Serializable
internal data class ProEstimationRequest(
    @SerialName("name") val name: String,
    @SerialName("email") val email: String,
    @SerialName("nb_room") val roomCount: Int,
    @SerialName("surface") val surface: Int,
    @SerialName("lead_type") val leadType: LeadTypeEntity,
    @SerialName("origin") val origin: OriginEntity,
    @SerialName("estimated_price")
    @Serializable(with = DecimalPriceSerializer::class)
    val estimatedPrice: Price? = null,
    @SerialName("estimate_min_range")
    @Serializable(with = DecimalPriceSerializer::class)
    val estimatedMinPrice: Price? = null,
    @SerialName("estimate_max_range")
    @Serializable(with = DecimalPriceSerializer::class)
    val estimatedMaxPrice: Price? = null,
    @SerialName("pros") val pros: List<ProRequest>,
    @SerialName("location") val location: LocationEntity,
    @SerialName("sale_forecast") val temporality: String? = null,
    @SerialName("recommandation_event_id") val recommendationEventId: String,
    @SerialName("device") val device: String,
    @SerialName("type_id") val propertyType: Int,
    @SerialName("phone") val phone: String,
    @SerialName("user_id") val userId: String
)
