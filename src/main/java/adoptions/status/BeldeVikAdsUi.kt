/*
 * Describes one ad as a list row: its id, dates and texts, an optional summary and analysis, its
 * status, its eligibility for the option, and whether the row is selected.
 */
package adoptions.status

import app.obrarex.AdStatus
import fr.ixvator.common.android.TextResource
import eligibility.EligibilityState
import java.time.ZonedDateTime

/**
 * createdAt is a typed timestamp, while publishedAt is already formatted text; summary and
 * analysis may be null when there is nothing to show.
 */
data class BeldeVikAdsUi(
    val id: String,
    val createdAt: ZonedDateTime?,
    val lastTopList: TextResource,
    val publishedAt: String?,
    val deletionTime: TextResource,
    val summary: BeldeVikAdsSummaryUi?,
    val info: BeldeVikAdsInfoUi,
    val analysis: BeldeVikAdsAnalysisUi?,
    val status: AdStatus,
    val eligibleToQuaveZaOption: EligibilityState,
    val isSelected: Boolean,
)
