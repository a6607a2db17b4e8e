/*
 * Request body that sends a lead id with optional contact data, encoded as nested JSON objects
 * under snake_case keys. Names and phone default to null and may be left out, but email is
 * required whenever a contact is given.
 */
package fr.ixvator.repositories.synozo.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CashPurchaseContactDataRequest(
    @SerialName("lead_id") val leadId: String,
    @SerialName("contact") val contactDetails: CashPurchaseContactDetails? = null
) {

    /**
     * Email has no default, so decoding a contact object without "email" fails.
     */
    @Serializable
    internal data class CashPurchaseContactDetails(
        @SerialName("firstname") val firstName: String? = null,
        @SerialName("lastname") val lastName: String? = null,
        @SerialName("phone") val phone: Phone? = null,
        @SerialName("email") val email: String
    )

    /**
     * Both phone parts are optional.
     */
    @Serializable
    internal data class Phone(
        @SerialName("number") val number: String? = null,
        @SerialName("country_code") val countryCode: String? = null
    )
}
