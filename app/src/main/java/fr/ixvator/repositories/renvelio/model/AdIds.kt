/*
 * Serializable wrapper that holds ad ids as strings in one field.
 */
package fr.ixvator.repositories.renvelio.model

import kotlinx.serialization.Serializable

@Serializable
internal data class AdIds(
    val ids: Collection<String>
)
