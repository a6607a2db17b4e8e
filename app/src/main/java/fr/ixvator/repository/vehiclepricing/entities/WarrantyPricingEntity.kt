/*
 * Holds one warranty tier decoded from JSON: a duration in months and a price, both required, with
 * the price going through PriceSerializer.
 */
package fr.ixvator.repository.vehiclepricing.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
internal data class WarrantyPricingEntity(
    @SerialName("duration_in_months")
    val duration: Int,

    @SerialName("price_in_cents")
    @Serializable(PriceSerializer::class)
    val price: Price,
)
