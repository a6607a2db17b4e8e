/*
 * Request body for updateDataConsent, sent as a single required has_consented boolean.
 */
package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DataConsentRequest(
    @SerialName("has_consented")
    val hasConsented: Boolean
)
