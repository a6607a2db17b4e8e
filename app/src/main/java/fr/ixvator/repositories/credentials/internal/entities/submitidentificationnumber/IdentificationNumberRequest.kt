package fr.ixvator.repositories.credentials.internal.entities.submitidentificationnumber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for the identification number submission.
 */
@Serializable
internal class IdentificationNumberRequest(
    @SerialName("siret") val siret: String,
    @SerialName("client_id") val clientId: String,
)
