/*
 * Bundles untyped ads with a category id, nullable referrer fields and sourceData.
 */
package app.nearby

import app.snackbar2.DashboardSearchMapperState

internal data class TalneRexData(
    val ads: List<Any>,
    val categoryId: String,
    val referrerType: String?,
    val referrerId: String?,
    val sourceData: DashboardSearchMapperState
)
