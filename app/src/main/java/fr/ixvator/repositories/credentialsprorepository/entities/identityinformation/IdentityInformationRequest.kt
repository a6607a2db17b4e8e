/*
 * Request body for identity details; client id, last name and first name go under snake_case JSON
 * keys, and gender keeps its own name.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identityinformation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class IdentityInformationRequest(
    val gender: String,
    @SerialName("client_id") val clientId: String,
    @SerialName("last_name") val lastName: String,
    @SerialName("first_name") val firstName: String
)
