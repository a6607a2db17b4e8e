/*
 * Request body serialized to snake_case JSON, carrying a client id and three opt-in flags that are
 * each sent as a boolean.
 */
package fr.ixvator.repositories.credentials.internal.entities.policies

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class PoliciesRequest(
    @SerialName("client_id") val clientId: String,
    @SerialName("optin_partner") val optinPartner: Boolean,
    @SerialName("optin_trigger") val optinTrigger: Boolean,
    @SerialName("optin_newsletter") val optinNewsletter: Boolean
)
