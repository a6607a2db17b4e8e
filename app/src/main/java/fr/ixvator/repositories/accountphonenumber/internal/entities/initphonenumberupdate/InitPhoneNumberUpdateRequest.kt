package fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumberupdate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request to initiate a phone number update.
 *
 * @property redirectUri The URI the user is redirected to after the phone number update.
 */
@Serializable
internal data class InitPhoneNumberUpdateRequest(
    @SerialName("redirect_uri")
    val redirectUri: String
)
