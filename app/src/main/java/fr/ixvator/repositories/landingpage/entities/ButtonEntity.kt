/*
 * Holds one decoded button; only orderId has no default, so a missing order_id key fails decoding,
 * while absent link and label become null.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ButtonEntity(
	@SerialName("order_id") val orderId: String,
	@SerialName("link") val link: String? = null,
	@SerialName("label") val label: String? = null,
)
