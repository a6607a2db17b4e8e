/*
 * Decoded reply with review and verification flags, a required-field list read from the JSON key
 * values, and a map of shareholder string lists.
 */
package fr.ixvator.repositories.escrow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetRequiredFieldsResponse(
    @SerialName("has_data_review")
    val hasDataReview: Boolean? = null,
    @SerialName("has_pending_verifications")
    val hasPendingVerifications: Boolean? = null,
    @SerialName("values")
    val requiredFields: List<String>? = null,
    @SerialName("shareholders")
    val shareholders: Map<String, List<String>>? = null,
)
