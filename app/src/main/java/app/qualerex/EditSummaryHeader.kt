/*
 * Holds the header data for an edit summary; the ad type and image URL may be null.
 */
package app.qualerex

import fr.ixvator.core.categories.AdType

data class EditSummaryHeader(
    val title: String,
    val editSummaryPriceStatus: ConfirmShippingContinuation,
    val adType: AdType?,
    val categoryName: String,
    val imageUrl: String?,
)
