/*
 * Models the JSON body of the latest stored card, mapping snake_case keys onto Kotlin properties.
 */
package fr.ixvator.repositories.savedpaymentcard.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LastStoredCardResponse(
    @SerialName("number") val number: String? = null,
    @SerialName("holder_name") val holderName: String? = null,
    @SerialName("expiry_month") val expiryMonth: String? = null,
    @SerialName("expiry_year") val expiryYear: String? = null,
    @SerialName("is_expired") val isExpired: Boolean? = null
)
