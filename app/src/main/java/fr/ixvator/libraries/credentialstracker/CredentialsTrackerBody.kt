/*
 * JSON request body for the tracking call, mapping each property to a snake_case key; the error
 * status code defaults to null.
 */
package fr.ixvator.libraries.credentialstracker

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CredentialsTrackerBody(
    @SerialName("client_id")
    val clientId: String,
    @SerialName("step_name")
    val stepName: String,
    @SerialName("step_error_status_code")
    val stepErrorStatusCode: Int? = null,
)
