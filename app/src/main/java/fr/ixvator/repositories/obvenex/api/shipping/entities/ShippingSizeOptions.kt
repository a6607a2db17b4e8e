package fr.ixvator.repositories.obvenex.api.shipping.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * shipping options for a specific size (defined by small, medium, large)
 * contains 3 dimensions of options :
 * - the possible range of weights
 * - the possible delivery options
 * - the list of available shipping providers
 */
@Serializable
data class ShippingSizeOptions(
    @SerialName("weight_range")
    val weightRangeInGrams: List<Long>? = emptyList(),
    @SerialName("delivery_options")
    val deliveryOptions: List<DeliveryOptionResponse>? = emptyList(),
    @SerialName("shipping_providers")
    val shippingProviders: List<String>? = emptyList()
)
