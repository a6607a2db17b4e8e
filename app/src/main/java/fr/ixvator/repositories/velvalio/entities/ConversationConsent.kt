/*
 * Validity result for a single consent scope, where valid and expired may each be null.
 */
package fr.ixvator.repositories.velvalio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationConsent(
    @SerialName("valid") val valid: Boolean?,
    @SerialName("expired") val expired: Boolean?,
)
