/*
 * Describes one bundled item by title, id and picture; each field defaults to null when the JSON
 * omits it.
 */
package fr.ixvator.repositories.negotiationrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NegotiationBundleItemEntity(
    @SerialName("title") val title: String? = null,
    @SerialName("item_id") val itemId: String? = null,
    @SerialName("picture") val picture: String? = null,
)
