/*
 * Forwards a price query value and its optional minimum and maximum to onUpdatePriceValues. A null
 * bound is passed on as null.
 */
package fr.ixvator.libraries.searchfilterscompose.ui.components

import fr.ixvator.libraries.searchfilterscompose.AbstractSearchFiltersViewModel

internal class PriceValuesUpdater(
    private val viewModel: AbstractSearchFiltersViewModel
) : (String, Int?, Int?) -> Unit {
    override fun invoke(queryValue: String, minValue: Int?, maxValue: Int?) =
        viewModel.onUpdatePriceValues(queryValue, minValue, maxValue)
}
