/*
 * Groups optional company and contact data decoded from JSON. Either part is null when its key is
 * absent.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys companyData and contactData map onto properties whose names end in Response.
 */
@Serializable
internal data class PrefilledDataResponse(
    @SerialName(value = "companyData") val companyDataResponse: CompanyDataResponse? = null,
    @SerialName(value = "contactData") val contactDataResponse: ContactDataResponse? = null,
)
