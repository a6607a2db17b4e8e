/*
 * Serializable request body that sends an email, client id, partner opt-in flag and optional
 * sponsorship code under snake_case JSON keys.
 */
package fr.ixvator.repositories.credentialspartrepository.internal

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InitRequest(
    val email: String,
    @SerialName("client_id") val clientId: String,
    @SerialName("optin_partner") val isPartnerChecked: Boolean,
    @SerialName("sponsorship_code") val sponsorshipCode: String? = null,
)
