/*
 * Describes the consent payload as a serializable class with JSON keys taken from @SerialName,
 * holding one Consent entry per purpose with its status and a namespace written as custom or iab.
 */
package fr.ixvator.repositories.collectconsent.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys come from SerialName, so renaming a property leaves the JSON unchanged.
 */
@Serializable
@Suppress("ConstructorParameterNaming")
data class CollectConsentRequest(
    @SerialName("didomi_user_id") val didomiUserId: String,
    @SerialName("instance_id") val instanceId: String,
    @SerialName("updated_at") val consentUpdatedAt: String,
    @SerialName("consent") val consents: List<Consent>,
    @SerialName("consent_mesureaudience_optout") val consentAudienceMeasurementOptOut: Boolean,
    @SerialName("client_id") val clientId: String,
) {
    @Serializable
    data class Consent(
        @SerialName("purpose") val id: String,
        @SerialName("status") val status: Boolean,
        @SerialName("namespace") val namespace: NameSpace,
    ) {
        @Serializable
        enum class NameSpace {
            @SerialName("custom") CUSTOM,
            @SerialName("iab") IAB,
        }
    }
}
