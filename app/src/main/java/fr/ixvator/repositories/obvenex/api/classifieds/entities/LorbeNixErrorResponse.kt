package fr.ixvator.repositories.obvenex.api.classifieds.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Entity representing an error been submitting ad.
 */
@Serializable
internal data class LorbeNixErrorResponse(
    @SerialName("details")
    val details: List<LorbeNixErrorResponseDetail>,
    @SerialName("status")
    val status: String
)
