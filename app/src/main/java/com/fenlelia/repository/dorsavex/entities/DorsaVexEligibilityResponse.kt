/*
 * Models an eligibility lookup's JSON for kotlinx.serialization; every field defaults to null, so
 * any key missing from the payload decodes to null instead of failing.
 */
package com.fenlelia.repository.dorsavex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DorsaVexEligibilityResponse(
    val eligible: EligibilityEntity? = null,
    @SerialName("vehicle")
    val vehicle: List<String>? = null,
    val estimation: EstimationEntity? = null,
    @SerialName("matched_partners")
    val partners: List<MatchedPartner>? = null
) {
    @Serializable
    data class EligibilityEntity(
        @SerialName("eligibility")
        val isEligible: Boolean? = null,
        @SerialName("reason")
        val reason: String? = null,
    )

    /**
     * The amount is read as a Float, and until stays raw text that is not parsed as a date.
     */
    @Serializable
    data class EstimationEntity(
        @SerialName("amount")
        val amount: Float? = null,
        @SerialName("until")
        val until: String? = null,
    )
}
