/*
 * Serializable model of one accordion block in landing page content; every field is nullable with
 * a null default, so any JSON key may be absent, and the rich contents list may also hold null
 * items.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccordionEntity(
    @SerialName("order_id") val orderId: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("background_color") val backgroundColor: String? = null,
    @SerialName("content") val content: String? = null,
    @SerialName("rich_contents") val richTexts: List<RichTextEntity?>? = null,
    @SerialName("is_open") val isOpen: Boolean? = null,
)
