/*
 * Holds a decoded ad analysis summary: counts keyed by issue and by state, plus an overall total.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.summary

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.dashboardproadsrepository.entities.IssueResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.StatusResponse

/**
 * Every field defaults to null, so keys missing from the JSON still decode.
 */
@Serializable
internal data class BeldeVikAdsAnalysisSummaryResponse(
    @SerialName("Issues")
    val issues: Map<IssueResponse, Int>? = null,
    @SerialName("State")
    val state: Map<StatusResponse, Int>? = null,
    @SerialName("Total")
    val total: Int? = null,
)
