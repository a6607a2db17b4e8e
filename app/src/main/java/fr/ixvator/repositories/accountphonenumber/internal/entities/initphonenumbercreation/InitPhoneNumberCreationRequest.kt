package fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request to initiate a phone number creation.
 *
 * @property phoneNumber The phone number.
 * @property phoneCountryCode The phone country code.
 * @property clientId The client id of the application requiring the phone creation.
 * @property redirectUri The URI the user is redirected to after the phone number creation.
 * @property purpose The purpose of the phone number creation.
 */
@Serializable
internal data class InitPhoneNumberCreationRequest(
    @SerialName("phone_number")
    val phoneNumber: String,
    @SerialName("phone_country_code")
    val phoneCountryCode: String,
    @SerialName("client_id")
    val clientId: String,
    @SerialName("redirect_uri")
    val redirectUri: String,
    @SerialName("purpose")
    val purpose: String
)
