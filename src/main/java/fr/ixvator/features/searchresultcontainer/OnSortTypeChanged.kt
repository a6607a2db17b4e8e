/*
 * Turns a sort-type selection into a call to the view model's onSortTypeChanged with that same
 * type.
 */
package fr.ixvator.features.searchresultcontainer

import fr.ixvator.core.search.SortType

class OnSortTypeChanged(private val viewModel: SearchResultsContainerViewModel) : (SortType) -> Unit {
    override fun invoke(sortType: SortType) = viewModel.onSortTypeChanged(sortType)
}
