/*
 * Holds a piece of content with an order id kept as a string, both nullable.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TextEntity(
    @SerialName("order_id")
    val orderId: String? = null,
    @SerialName("content")
    val content: String? = null,
)
