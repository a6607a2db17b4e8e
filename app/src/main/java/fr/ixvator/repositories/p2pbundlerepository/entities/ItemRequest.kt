/*
 * Serializable id-and-type pair; type is a free String, so any value encodes unchecked.
 */
package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemRequest(
    @SerialName("id") val id: String,
    @SerialName("type") val type: String
)
