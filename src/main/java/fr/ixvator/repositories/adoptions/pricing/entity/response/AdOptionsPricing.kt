/*
 * Models one ad's pricing entry as read from JSON: its id, its category and its priced service
 * options, all nullable.
 */
package fr.ixvator.repositories.adoptions.pricing.entity.response

import fr.ixvator.libraries.network.serializers.StringAsLongSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys ad_id and services fill adId and options, and both string fields go through
 * StringAsLongSerializer.
 */
@kotlinx.serialization.Serializable
data class AdOptionsPricing(
    @SerialName("ad_id")
    @Serializable(with = StringAsLongSerializer::class)
    val adId: String? = null,
    @Serializable(with = StringAsLongSerializer::class)
    val category: String? = null,
    @SerialName("services")
    val options: List<OptionPricingDetails>? = null,
)
