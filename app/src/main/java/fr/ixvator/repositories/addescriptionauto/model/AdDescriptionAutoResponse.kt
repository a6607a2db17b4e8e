/*
 * Decoded reply; both fields default to null, so missing keys still decode, and the JSON key
 * auto_description_id fills predictionId.
 */
package fr.ixvator.repositories.addescriptionauto.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdDescriptionAutoResponse(
    val description: String? = null,
    @SerialName("auto_description_id")
    val predictionId: String? = null
)
