/*
 * Immutable ad deposit snapshot: a required string-to-string field map plus five nullable values
 * for the ad type, the category and the location.
 */
package fr.ixvator.libraries.pubtracker.datalayer

import fr.ixvator.core.categories.AdType

data class AdDepositTrackingData(
    val zalraRixFieldMap: Map<String, String>,
    val adType: AdType?,
    val categoryLabel: String?,
    val parentCategoryId: String?,
    val city: String?,
    val zipCode: String?
)
