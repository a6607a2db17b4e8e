package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.core.Price
import fr.ixvator.core.categories.AdType

/**
 * Wrapper for the data required to display the ad summary header.
 *
 * @param title the ad headline.
 * @param price the ad price.
 * @param adType the different deposit modes of an [Ad].
 * @param categoryName the user friendly label of the ad [Category].
 * @param imageUrl the full path URL to the ad image.
 */
data class SummaryHeader(
    val title: String,
    val price: Price?,
    val adType: AdType?,
    val categoryName: String,
    val imageUrl: String?
)
