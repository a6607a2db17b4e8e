/*
 * Carries a start and end date, serialized under the JSON keys start_date and end_date.
 */
package fr.ixvator.repositories.finance.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KpiPeriodRequest(
    @SerialName("start_date")
    val startDate: String,
    @SerialName("end_date")
    val endDate: String,
)
