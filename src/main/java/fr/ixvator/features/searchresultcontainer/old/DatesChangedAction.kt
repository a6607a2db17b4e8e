package fr.ixvator.features.searchresultcontainer.old

import fr.ixvator.common.utils.toIntDate
import fr.ixvator.core.extensions.dates
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import java.util.Calendar

/**
 * Sets the given [checkIn] and [checkOut] dates in the [SearchRequestModel] this [Function1] is
 * invoked with, then updates the Listing Source after changing the search request.
 */
internal class DatesChangedAction(
    private val checkIn: Calendar,
    private val checkOut: Calendar,
    private val viewModel: SearchResultsContainerViewModelOld
) : Function1<SearchRequestModel, Unit> {
    /**
     * Mutates the given model in place; the caller owns it and must persist the change.
     */
    override fun invoke(searchRequestModel: SearchRequestModel) {
        // Both dates are converted to their integer form and stored as one range; the order of
        // check-in and check-out is not checked.
        searchRequestModel.dates = RangeItem(checkIn.toIntDate(), checkOut.toIntDate())
        // Runs after the dates are set so the listing source reflects the new request.
        viewModel.updateListingSourceAfterModifySearch()
    }
}
