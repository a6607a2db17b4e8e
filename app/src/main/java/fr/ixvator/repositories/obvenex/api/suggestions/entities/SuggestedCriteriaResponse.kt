/*
 * Decodes suggestions as optional string maps and an optional integer weight. The keys
 * extended_attributes and item_weight map to camel-case names, and absent keys stay null.
 */
package fr.ixvator.repositories.obvenex.api.suggestions.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SuggestedCriteriaResponse(
    val attributes: Map<String, String>? = null,
    @SerialName("extended_attributes") val extendedAttributes: Map<String, String>? = null,
    @SerialName("item_weight") val itemWeight: Int? = null
)
