/*
 * Carries the filter choices for a list of ads: search keywords, categories, status and two
 * optional flags.
 */
package adoptions.status

import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType

/**
 * Keywords and both flags may be null, and the category list may hold null entries.
 */
data class BeldeVikAdsFilters(
    val keywords: String?,
    val categories: List<String?>,
    val state: BeldeVikAdsStatusType,
    val option: Boolean?,
    val shouldDisplayQuaveZaFilter: Boolean?,
)
