/*
 * Holds the server's combined consent state: the conversation consent status and the phone-sharing
 * status. The phone-sharing part can also carry a country code and phone number, which become null
 * when the JSON omits them.
 */
package fr.ixvator.repositories.velvalio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ConsentValidityApiResponse(
    @SerialName("conversation")
    val conversationConsent: ConversationConsent,
    @SerialName("phone_sharing")
    val phoneConsent: PhoneConsent,
) {

    @Serializable
    class ConversationConsent(
        @SerialName("status") val status: ConversationConsentStatus,
    )

    @Serializable
    class PhoneConsent(
        @SerialName("status") val status: PhoneConsentStatus,
        @SerialName("country_code") val countryCode: String? = null,
        @SerialName("phone_number") val phone: String? = null,
    )
}
