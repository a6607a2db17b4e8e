/*
 * Request body for kotlinx.serialization: a siret and a client id, the latter sent as client_id.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.init

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InitRequest(
    val siret: String,
    @SerialName("client_id") val clientId: String
)
