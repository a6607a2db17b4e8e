/*
 * Serializable request body holding a siret and a client id, the latter written under the
 * serialized key client_id.
 */
package fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InitRequest(
    val siret: String,
    @SerialName("client_id") val clientId: String,
)
