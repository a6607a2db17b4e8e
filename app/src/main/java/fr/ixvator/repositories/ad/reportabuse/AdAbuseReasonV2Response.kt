/*
 * Describes an abuse reason as four required strings, decoded by kotlinx.serialization.
 */
package fr.ixvator.repositories.ad.reportabuse

import kotlinx.serialization.Serializable

@Serializable
data class AdAbuseReasonV2Response(
    val id: String,
    val reason: String,
    val subReason: String,
    val comment: String
)
