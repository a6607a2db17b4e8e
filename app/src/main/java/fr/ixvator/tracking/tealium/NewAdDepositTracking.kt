/*
 * Plain value holder for an ad type label and two category ids.
 */
package fr.ixvator.tracking.tealium

data class NewAdDepositTracking(
    val adTypeLabel: String?,
    val rootCategoryId: String?,
    val categoryId: String?
)
