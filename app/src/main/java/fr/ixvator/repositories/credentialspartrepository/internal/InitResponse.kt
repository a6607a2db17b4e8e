/*
 * Serializable response read from snake_case JSON; every field is nullable with a null default, so
 * absent keys decode as null.
 */
package fr.ixvator.repositories.credentialspartrepository.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InitResponse(
    @SerialName("request_id") val requestId: String? = null,
    @SerialName("cred_id") val credentialId: String? = null,
    @SerialName("redirect_uri") val redirectUri: String? = null,
)
