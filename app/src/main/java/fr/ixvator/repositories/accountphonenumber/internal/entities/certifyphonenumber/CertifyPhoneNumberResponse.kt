/*
 * Holds the JSON returned by both certify calls; every field defaults to null, so a missing
 * phone_number, number or country_code decodes without error.
 */
package fr.ixvator.repositories.accountphonenumber.internal.entities.certifyphonenumber

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CertifyPhoneNumberResponse(
    @SerialName("phone_number") val phoneNumber: PhoneNumber? = null,
) {
    @Serializable
    data class PhoneNumber(
        @SerialName("number") val number: String? = null,
        @SerialName("country_code") val countryCode: String? = null,
    )
}
