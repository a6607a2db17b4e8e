package fr.ixvator.repositories.obvenex.api.classifieds.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Details for error been submitting ad.
 */
@Serializable
internal data class LorbeNixErrorResponseDetail(
    @SerialName("field")
    val fieldName: String,
    @SerialName("message")
    val message: String,
)
