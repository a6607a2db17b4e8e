/*
 * Copies a range item's min and max onto price range or generic range filters as a new filter;
 * every other filter type passes through unchanged.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.RangeItem
import fr.ixvator.libraries.searchfilterscompose.model.DynamicFilter

private object RangeItemCriteriaUpdate : Function2<DynamicFilter, RangeItem, DynamicFilter> {
    override fun invoke(dynamicFilter: DynamicFilter, rangeItem: RangeItem): DynamicFilter =
        when (dynamicFilter) {
            is DynamicFilter.FormPriceRangeInput -> {
                dynamicFilter.copy(
                    min = rangeItem.min,
                    max = rangeItem.max,
                )
            }
            is DynamicFilter.FormRangeInput -> {
                dynamicFilter.copy(
                    min = rangeItem.min,
                    max = rangeItem.max,
                )
            }
            else -> dynamicFilter
        }
}
