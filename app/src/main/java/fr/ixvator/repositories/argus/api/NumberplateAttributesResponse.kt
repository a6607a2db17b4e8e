/*
 * Serializable response pairing an optional string-to-string attributes map with a finition
 * version read from the JSON key version_finition; both stay null when absent.
 */
package fr.ixvator.repositories.argus.api

import fr.ixvator.repositories.argus.entities.FinitionVersionResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NumberplateAttributesResponse(
    val attributes: Map<String, String>? = null,
    @SerialName("version_finition")
    val finitionVersionResponse: FinitionVersionResponse? = null
)
