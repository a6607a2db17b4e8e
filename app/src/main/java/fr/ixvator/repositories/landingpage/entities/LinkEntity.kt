/*
 * Pairs a link target (link_to) with display text (link_text); both default to null.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LinkEntity(
    @SerialName("link_to")
    val linkTo: String? = null,
    @SerialName("link_text")
    val text: String? = null,
)
