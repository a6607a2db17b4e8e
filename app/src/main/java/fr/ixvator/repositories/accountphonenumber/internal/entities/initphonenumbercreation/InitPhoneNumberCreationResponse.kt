package fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response to initiate a phone number creation.
 *
 * @property requestId The request id of the phone creation.
 * @property redirectUri The URI the user is redirected to after the phone creation.
 */
@Serializable
internal data class InitPhoneNumberCreationResponse(
    @SerialName("request_id")
    val requestId: String? = null,
    @SerialName("redirect_uri")
    val redirectUri: String? = null
)
