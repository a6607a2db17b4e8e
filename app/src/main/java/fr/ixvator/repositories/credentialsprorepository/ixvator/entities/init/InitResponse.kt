/*
 * Models a JSON object of company details plus a credential id, each allowing null.
 */
package fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName pins the JSON keys, so renaming properties leaves the wire format unchanged.
 */
@Serializable
data class InitResponse(
    @SerialName("name") val companyName: String?,
    @SerialName("city") val companyCity: String?,
    @SerialName("siret") val companySiret: String?,
    @SerialName("street") val companyStreet: String?,
    @SerialName("cred_id") val credentialId: String?,
    @SerialName("zip_code") val companyZipCode: String?,
)
