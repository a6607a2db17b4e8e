/*
 * Holds a decoration banner's text: an optional title, a body as a list of strings, and a link,
 * each null when absent.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DecorationBannerBodyResponse(
    @SerialName("title")
    val title: String? = null,
    @SerialName("body")
    val body: List<String>? = null,
    @SerialName("link")
    val link: String? = null
)
