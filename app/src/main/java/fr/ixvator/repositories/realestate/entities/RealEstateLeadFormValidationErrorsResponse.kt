/*
 * Holds the per-field validation error messages for a real estate lead contact form, decoded with
 * kotlinx.serialization from the JSON keys named in each SerialName.
 */
package fr.ixvator.repositories.realestate.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every list defaults to null, so a payload that omits a field's key still decodes, with that
 * field left null.
 */
@Serializable
data class RealEstateLeadFormValidationErrorsResponse(
    @SerialName("ContactCity")
    val contactCityErrors: List<String>? = null,
    @SerialName("ContactMail")
    val contactMailErrors: List<String>? = null,
    @SerialName("ContactName")
    val contactNameErrors: List<String>? = null,
    @SerialName("ContactPhone")
    val contactPhoneErrors: List<String>? = null,
    @SerialName("ContactZipCode")
    val contactZipCodeErrors: List<String>? = null
)
