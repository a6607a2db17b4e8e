/*
 * Has the same fields and serial names as LinkEntity, so either decodes the same link_to/link_text
 * data.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderedLinkEntity(
    @SerialName("link_to")
    val linkTo: String? = null,
    @SerialName("link_text")
    val text: String? = null,
)
