/*
 * Holds an ad's decoded shipping details, read from JSON by kotlinx.serialization.
 */
package fr.ixvator.repositories.addetail.shipping

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing delivery_tag decodes to null, but a missing sorted_delivery_options fails decoding.
 */
@Serializable
internal data class AdDetailShippingResponse(
    @SerialName("delivery_tag")
    val deliveryTag: DeliveryTagResponse? = null,
    @SerialName("sorted_delivery_options")
    val deliveryModes: List<DeliveryModesResponse>,
)
