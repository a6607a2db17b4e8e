package fr.ixvator.repositories.p2pbundlerepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data model for the bundle request in the backend.
 *
 * @param id ID for an item in the bundle.
 * @param type Type of item for an item in the bundle.
 */
@Serializable
data class BundleRequestItem(
    @SerialName("id")
    val id: String?,
    @SerialName("type")
    val type: BundleItemType?,
)
