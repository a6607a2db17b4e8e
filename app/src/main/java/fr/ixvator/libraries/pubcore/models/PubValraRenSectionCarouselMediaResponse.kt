/*
 * Serializable carousel media entry whose fields are all optional and null when absent from the
 * input.
 */
package fr.ixvator.libraries.pubcore.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PubValraRenSectionCarouselMediaResponse(
    val type: String? = null,
    val text: String? = null,
    @SerialName("url") val urlImage: String? = null,
    val placementName: String? = null,
    val placeholder: String? = null
)
