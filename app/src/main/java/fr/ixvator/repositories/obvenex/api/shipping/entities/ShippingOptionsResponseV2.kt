package fr.ixvator.repositories.obvenex.api.shipping.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [ShippingOptionsResponseV2] is a shipping options response
 * It contains prediction informations :
 * - prediction_id
 * - size_prediction
 * - weight_prediction
 * And the available different options of shipping for each size
 */
@Serializable
data class ShippingOptionsResponseV2(
    /**
     * The prediction id
     */
    @SerialName("prediction_id")
    val predictionId: String? = null,
    /**
     * The size prediction
     */
    @SerialName("size_prediction")
    val sizePrediction: String? = null,
    /**
     * The weight prediction
     */
    @SerialName("weight_prediction")
    val weightPredictionInGrams: Long? = null,
    /**
     * Shipping options for the small items
     */
    @SerialName("small")
    val small: ShippingSizeOptions? = null,
    /**
     * Shipping options for the medium items
     */
    @SerialName("medium")
    val medium: ShippingSizeOptions? = null,
    /**
     * Shipping options for the large items
     */
    @SerialName("large")
    val large: ShippingSizeOptions? = null
)
