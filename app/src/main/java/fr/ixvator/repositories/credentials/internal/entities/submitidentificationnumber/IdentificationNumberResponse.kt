package fr.ixvator.repositories.credentials.internal.entities.submitidentificationnumber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of the identification number submission.
 */
@Serializable
internal data class IdentificationNumberResponse(
    @SerialName("city") val city: String,
    @SerialName("name") val name: String,
    @SerialName("siret") val siret: String,
    @SerialName("street") val street: String,
    @SerialName("zip_code") val zipCode: String,
)
