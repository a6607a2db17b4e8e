/*
 * Describes a serializable phone number with snake_case JSON keys; the "number" key fills
 * phoneNumber, and each absent field decodes as null.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountPhoneNumber(
    @SerialName("full_phone_number")
    val fullPhoneNumber: String? = null,
    @SerialName("country_code")
    val countryCode: String? = null,
    @SerialName("is_verified")
    val isVerified: Boolean? = null,
    @SerialName("number")
    val phoneNumber: String? = null,
)
