/*
 * Decoded result of submitting an identification number: name, SIRET and address, with the zip
 * code read from zip_code.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.identificationnumber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitIdentificationNumberResponse(
    val city: String,
    val name: String,
    val siret: String,
    val street: String,
    @SerialName("zip_code") val zipCode: String
)
