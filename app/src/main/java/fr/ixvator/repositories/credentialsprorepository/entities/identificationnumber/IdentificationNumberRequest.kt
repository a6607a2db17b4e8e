/*
 * Request body pairing a SIRET with a client id, serialized with the JSON key client_id.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class IdentificationNumberRequest(
    val siret: String,
    @SerialName("client_id") val clientId: String
)
