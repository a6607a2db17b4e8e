/*
 * Holds the order_id string decoded into orderId; decoding fails if absent.
 */
package fr.ixvator.repositories.lanvonia.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class OrderResponse(
    @SerialName("order_id")
    val orderId: String,
)
