/*
 * Describes one image-and-text block decoded with kotlinx.serialization from snake_case JSON keys.
 * Every property is nullable and defaults to null, so a payload that omits any key still decodes.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The key image_position maps to imagePositionLandscape and image_position_mobile maps to
 * imagePositionPortrait, so the Kotlin names differ from the JSON keys.
 */
@Serializable
data class ImageTextEntity(
    @SerialName("order_id") val orderId: String? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("background_color") val backgroundColor: String? = null,
    @SerialName("image_position") val imagePositionLandscape: String? = null,
    @SerialName("image_position_mobile") val imagePositionPortrait: String? = null,
    @SerialName("image") val image: ImageWithRules? = null,
    @SerialName("logo") val logo: ImageWithRules? = null,
    @SerialName("content") val content: String? = null,
    @SerialName("rich_contents") val richTexts: List<RichTextEntity>? = null,
    @SerialName("cta") val cta: LinkEntity? = null
)
