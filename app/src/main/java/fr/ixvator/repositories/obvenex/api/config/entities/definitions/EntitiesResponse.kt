/*
 * Deserializes three optional string lists from config: primary associated keys, ordered items and
 * prefilled associated keys.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each absent key decodes to null.
 */
@Serializable
internal data class EntitiesResponse(
    @SerialName("primary_associated_keys")
    val primaryAssociatedKeys: List<String>? = null,

    @SerialName("ordered_items")
    val orderedItems: List<String>? = null,

    @SerialName("prefilled_associated_keys")
    val prefilledAssociatedKeys: List<String>? = null
)
