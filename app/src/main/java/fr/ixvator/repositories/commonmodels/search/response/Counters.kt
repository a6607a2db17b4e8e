/*
 * Decodes an optional favorites count from JSON, which is null when the key is missing.
 */
package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Counters(
    @SerialName("favorites") val favorites: Int? = null,
)
