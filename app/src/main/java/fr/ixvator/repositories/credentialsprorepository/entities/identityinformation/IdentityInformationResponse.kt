/*
 * Models a JSON reply that carries a request id and a redirect URI under snake_case keys.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identityinformation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails when either key is missing.
 */
@Serializable
data class IdentityInformationResponse(
    @SerialName("request_id")
    val requestId: String,
    @SerialName("redirect_uri")
    val redirectUri: String
)
