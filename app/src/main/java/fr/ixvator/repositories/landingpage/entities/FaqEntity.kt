/*
 * Holds one FAQ block decoded by kotlinx.serialization. Every field is nullable and defaults to
 * null, so a JSON object missing any key still decodes.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FaqEntity(
    @SerialName("order_id") val orderId: String? = null,
    val title: String? = null,
    @SerialName("background_color") val backgroundColor: String? = null,
    val links: List<LinkEntity?>? = null,
    val cta: LinkEntity? = null,
)
