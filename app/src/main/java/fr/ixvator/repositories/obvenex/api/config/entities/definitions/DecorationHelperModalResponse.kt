/*
 * Describes a helper modal as its type plus a nested block read from the "data" key.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DecorationHelperModalResponse(
    val type: HelperModalTypeResponse,
    @SerialName("data") val modalDataResponse: ModalDataResponse
) {
    /**
     * Only link_text is required. A payload without it fails to decode, while accessible text,
     * paragraphs and title fall back to null.
     */
    @Serializable
    public class ModalDataResponse(
        @SerialName("link_text")
        val linkText: String,
        @SerialName("accessible_link_text")
        val accessibleLinkText: String? = null,
        val text: List<String>? = null,
        val title: String? = null
    )
}
