/*
 * Holds range items keyed by string and, when invoked on a search request model, hands the whole
 * map to its addRangeItems.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel

private class RangeValuesApplier(
    private val reordered: Map<String, RangeItem>,
) : Function1<SearchRequestModel, Unit> {
    override fun invoke(searchRequestModel: SearchRequestModel) {
        searchRequestModel.addRangeItems(reordered)
    }
}
