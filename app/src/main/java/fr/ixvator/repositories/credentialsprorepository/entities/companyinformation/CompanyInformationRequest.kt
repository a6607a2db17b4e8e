/*
 * A serializable request body for sending company details, with each property written under the
 * JSON key in its annotation.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.companyinformation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompanyInformationRequest(
    @SerialName("name") val companyName: String,
    @SerialName("city") val companyCity: String,
    @SerialName("client_id") val clientId: String,
    @SerialName("street") val companyStreet: String,
    @SerialName("zip_code") val companyZipCode: String,
    @SerialName("typology") val companyTypology: String? = null,
    @SerialName("activity_sector") val companyActivitySector: Int,
)
