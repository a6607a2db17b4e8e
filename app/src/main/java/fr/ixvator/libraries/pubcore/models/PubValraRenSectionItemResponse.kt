/*
 * Decodes a section item; the JSON "medias" array fills items, which stays null when the key is
 * absent.
 */
package fr.ixvator.libraries.pubcore.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PubValraRenSectionItemResponse(
    @SerialName("medias")
    val items: List<PubValraRenSectionCarouselMediaResponse>? = null
)
