/*
 * Decoded ad detail reply: sorted delivery options must be present in the JSON, while delivery tag
 * and warranty may be missing and then become null.
 */
package fr.ixvator.repositories.addetail.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdDetailResponse(
    @SerialName("delivery_tag")
    val deliveryTag: DeliveryTagResponse? = null,
    @SerialName("sorted_delivery_options")
    val deliveryModes: List<DeliveryModesResponse>,
    @SerialName("warranty")
    val warranty: WarrantyResponse? = null
)
