package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.core.Price

/**
 * Donation shows a resource label, Sell shows the price, None shows an empty label.
 */
sealed interface EditSummaryPriceStatus {
    /**
     * Ad donation (gift)
     */
    data object Donation : EditSummaryPriceStatus

    /**
     * Ad sell with a price
     */
    data class Sell(val price: Price?) : EditSummaryPriceStatus

    data object None : EditSummaryPriceStatus
}
