/*
 * Holds one abuse reason as an id and a name, decoded by kotlinx.serialization.
 */
package fr.ixvator.repositories.ad.reportabuse

import kotlinx.serialization.Serializable

@Serializable
data class AdAbuseReasonV1Response(
    val id: String,
    val name: String
)
