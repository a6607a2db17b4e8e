/*
 * Top-level body of the v2 submit call: one pricing id and user journey shared by every per-ad
 * entry.
 */
package fr.ixvator.repositories.adoptions.submit.v2.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdOptionsSubmitRequest(
    @SerialName("pricing_id") val pricingId: String,
    @SerialName("user_journey") val userJourney: String,
    @SerialName("ads") val adOptionsSubmitAdRequest: List<AdOptionsSubmitAdRequest>
)
