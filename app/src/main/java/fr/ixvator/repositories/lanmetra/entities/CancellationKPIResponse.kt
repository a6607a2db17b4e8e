/*
 * Decodes a JSON object whose kpi, performance_status and sanction_status keys are all required;
 * decoding fails if any is missing.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CancellationKPIResponse(
    @SerialName("kpi") val kpiResponse: KpiResponse,
    @SerialName("performance_status") val performanceStatus: String,
    @SerialName("sanction_status") val sanctionStatus: String,
)
