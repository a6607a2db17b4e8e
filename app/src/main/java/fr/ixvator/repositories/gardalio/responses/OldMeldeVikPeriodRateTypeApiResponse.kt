/*
 * Maps the JSON strings "nightly" and "weekly" to a period's rate type.
 */
package fr.ixvator.repositories.gardalio.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OldMeldeVikPeriodRateTypeApiResponse {
    @SerialName("nightly") NIGHTLY,
    @SerialName("weekly") WEEKLY,
}
