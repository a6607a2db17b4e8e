/*
 * Shipping-options reply with optional predicted size and weight in grams, a weight range,
 * delivery options and shipping provider names.
 */
package fr.ixvator.repositories.obvenex.api.shipping.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding still succeeds when any key is absent; callers must
 * null-check each field before using it.
 */
@Serializable
data class ShippingOptionsResponse(
    @SerialName("prediction_id")
    val predictionId: String? = null,

    @SerialName("size_prediction")
    val sizePrediction: String? = null,

    @SerialName("weight_prediction")
    val weightPredictionInGrams: Long? = null,

    @SerialName("weight_range")
    val weightRangeInGrams: List<Long>? = null,

    @SerialName("delivery_options")
    val deliveryOptions: List<DeliveryOptionResponse>? = null,

    @SerialName("shipping_providers")
    val shippingProviders: List<String>? = null
)
