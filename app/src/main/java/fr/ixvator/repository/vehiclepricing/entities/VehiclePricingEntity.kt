/*
 * Models decoded vehicle pricing: a fee and three warranty tiers, each with a duration and a
 * price.
 */
package fr.ixvator.repository.vehiclepricing.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * No field has a default, so decoding fails when any of the four keys is absent.
 */
@Serializable
internal data class VehiclePricingEntity(
    @SerialName("fees_in_cents")
    @Serializable(PriceSerializer::class)
    val fees: Price,

    @SerialName("warranty_minimum")
    val minimumWarranty: WarrantyPricingEntity,

    @SerialName("warranty_normal")
    val normalWarranty: WarrantyPricingEntity,

    @SerialName("warranty_maximum")
    val maximumWarranty: WarrantyPricingEntity,
)
