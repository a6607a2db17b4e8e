/*
 * Decoded consent list, where each entry pairs a scope name with whether the user consented. Every
 * field may be null.
 */
package fr.ixvator.repositories.velvalio.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentApiResponse(
    @SerialName("consents") val consents: List<Consent>?,
) {

    @Serializable
    data class Consent(
        @SerialName("scope") val scope: String?,
        @SerialName("has_consented") val hasConsented: Boolean?,
    )
}
