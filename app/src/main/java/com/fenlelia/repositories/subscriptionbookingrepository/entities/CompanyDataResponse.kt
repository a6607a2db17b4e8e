/*
 * Holds a company's name and postal address, decoded from JSON by kotlinx.serialization.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a response that lacks any key still decodes.
 */
@Serializable
internal data class CompanyDataResponse(
    @SerialName(value = "companyName") val companyName: String? = null,
    @SerialName(value = "streetAddress") val streetAddress: String? = null,
    @SerialName(value = "postalCode") val postalCode: String? = null,
    @SerialName(value = "city") val city: String? = null,
    @SerialName(value = "countryCode") val countryCode: String? = null,
)
