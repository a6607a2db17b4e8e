/*
 * Maps a JSON cart line for ad option credits, with the quantity, the prices with and without tax
 * in whole cents, and how the purchase is activated.
 */
package fr.ixvator.repositories.adoptions.cart.entity

import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The channel_label key may be missing and then reads as null, while every other key must be
 * present to decode.
 */
@Serializable
data class Credits(
    @SerialName("service_name")
    val serviceName: ApiAdOptionId,
    @SerialName("channel_label")
    val channelLabel: String? = null,
    @SerialName("count")
    val count: Int,
    @SerialName("price_cents_tax_excl")
    val priceInCentsTaxExcluded: Long,
    @SerialName("price_cents_tax_incl")
    val priceInCentsTaxIncluded: Long,
    @SerialName("activation_method")
    val activationMethod: FiatActivationMethod
)
