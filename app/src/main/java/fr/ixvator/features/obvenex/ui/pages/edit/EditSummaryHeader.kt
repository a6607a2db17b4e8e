package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.core.categories.AdType

/**
 * Header of a summary screen during the deposit flow
 */
data class EditSummaryHeader(
    val title: String,
    val editSummaryPriceStatus: EditSummaryPriceStatus,
    val adType: AdType?,
    val categoryName: String,
    val imageUrl: String?
)
