/*
 * Number and country code are optional raw strings, so an empty JSON object decodes with both
 * null.
 */
package fr.ixvator.repositories.accountcompliancyrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumber(
    @SerialName("number")
    val number: String? = null,
    @SerialName("country_code")
    val countryCode: String? = null,
)
