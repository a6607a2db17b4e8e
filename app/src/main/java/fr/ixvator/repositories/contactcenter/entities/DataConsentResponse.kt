/*
 * Decodes the getDataConsent reply; has_consented has no default, so decoding fails when it is
 * absent.
 */
package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DataConsentResponse(
    @SerialName("has_consented")
    val hasConsented: Boolean
)
