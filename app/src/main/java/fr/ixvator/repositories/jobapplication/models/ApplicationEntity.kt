/*
 * Serializable job application payload; every field is nullable with a null default, so callers
 * fill in only what they have.
 */
package fr.ixvator.repositories.jobapplication.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire keys differ from property names: message is sent as body, and resumeId as attachment_id.
 */
@Serializable
data class ApplicationEntity(
    @SerialName("email")
    val email: String? = null,
    @SerialName("phone")
    val phone: String? = null,
    @SerialName("body")
    val message: String? = null,
    @SerialName("attachment_id")
    val resumeId: String? = null,
    @SerialName("attachment_as_default")
    val saveResumeAsDefault: Boolean? = null,
    @SerialName("candidate")
    val profile: ProfileEntity? = null,
)
