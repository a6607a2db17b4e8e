/*
 * Describes a phone-number JSON response for kotlinx.serialization, where every field defaults to
 * null so missing keys still decode.
 */
package fr.ixvator.repositories.accountphonenumber.internal.entities.retrievephonenumber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RetrievePhoneNumberResponse(
    @SerialName("phone_number") val phoneNumber: PhoneNumber? = null
) {
    @Serializable
    data class PhoneNumber(
        @SerialName("number") val number: String? = null,
        @SerialName("country_code") val countryCode: String? = null,
        @SerialName("country_flag") val countryFlag: String? = null
    )
}
