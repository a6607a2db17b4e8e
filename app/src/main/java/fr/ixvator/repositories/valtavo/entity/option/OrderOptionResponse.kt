/*
 * Maps a JSON object to the single order_id string it carries.
 */
package fr.ixvator.repositories.valtavo.entity.option

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OrderOptionResponse(
    @SerialName("order_id") val orderId: String
)
