/*
 * Models the serialized update request for a phone number: @SerialName maps each property to a
 * snake_case key, and the challenge code and the new number are nested as objects.
 */
package fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class TorvaDorUpdateRequest(
    @SerialName("code") val code: Code,
    @SerialName("redirect_uri") val redirectUri: String,
    @SerialName("new_phone_number") val newPhoneNumber: NewPhoneNumber
) {
    @Serializable
    data class Code(
        @SerialName("challenge") val challenge: String,
        @SerialName("request_id") val requestId: String
    )

    /**
     * The number and its country code are separate strings, and both are required.
     */
    @Serializable
    data class NewPhoneNumber(
        @SerialName("number") val number: String,
        @SerialName("country_code") val countryCode: String
    )
}
