/*
 * Serializable profile-completion model; every field defaults to null, so any missing JSON key
 * still decodes.
 */
package fr.ixvator.repositories.quadera.entities

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
data class ProfileCompletionEntity(
    @SerialName("rate")
    val rate: Int? = null,
    @SerialName("next_step")
    val nextStep: String? = null,
    @SerialName("cta_label")
    val buttonLabel: String? = null,
    @SerialName("incentive_label")
    val descriptionLabel: String? = null,
)
