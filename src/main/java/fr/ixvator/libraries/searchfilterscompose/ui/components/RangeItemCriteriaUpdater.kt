/*
 * Forwards a range criterion's query key and its nullable min and max to the view model's
 * onUpdateRangeItemCriteria.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel

internal class RangeItemCriteriaUpdater(
    private val viewModel: AbstractSearchFiltersViewModel
) : (String, Int?, Int?) -> Unit {
    override fun invoke(queryKey: String, min: Int?, max: Int?) =
        viewModel.onUpdateRangeItemCriteria(queryKey, min, max)
}
