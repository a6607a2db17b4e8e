/*
 * Serializable holder of suggested attribute maps and an item weight, where every field is
 * optional and defaults to null when it is missing from the input.
 */
package fr.ixvator.domains.obvenex.models.prefill

import kotlinx.serialization.Serializable

@Serializable
data class SuggestedCriteria(
    val attributes: Map<String, String>? = null,
    val extendedAttributes: Map<String, String>? = null,
    val itemWeight: Int? = null,
)
