/*
 * Serializable phone pair read from JSON keys country_code and number; both nullable, with no
 * default values.
 */
package fr.ixvator.repositories.zalroren.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZalroRenPhoneData(
    @SerialName("country_code")
    val countryCode: String?,
    @SerialName("number")
    val phoneNumber: String?
)
