/*
 * Forwards a query key and nullable min and max to onUpdateRangeItemCriteria. This is the same
 * view model method that RangeItemCriteriaUpdater calls.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel

internal class SecondRangeItemCriteriaUpdater(
    private val viewModel: AbstractSearchFiltersViewModel
) : (String, Int?, Int?) -> Unit {
    override fun invoke(queryKey: String, min: Int?, max: Int?) =
        viewModel.onUpdateRangeItemCriteria(queryKey, min, max)
}
