/*
 * Decodes a lead-form validation reply, where errors and the message under the JSON key title both
 * default to null.
 */
package fr.ixvator.repositories.realestate.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealEstateLeadFormValidationResponse(
    val errors: RealEstateLeadFormValidationErrorsResponse? = null,
    @SerialName("title") val errorDescription: String? = null
)
