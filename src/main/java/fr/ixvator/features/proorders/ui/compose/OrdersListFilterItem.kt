/*
 * Lazy-list item content that draws the status filter row by passing the filter list and selection
 * callback unchanged to ProOrdersStatusFilters.
 */
package fr.ixvator.features.proorders.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import fr.ixvator.domains.proorders.entities.OrderFilter
import kotlinx.collections.immutable.ImmutableList

private class OrdersListFilterItem(
    private val filters: ImmutableList<ProOrdersFilterUIData>,
    private val onFilterSelected: (OrderFilter) -> Unit
){
    /**
     * The LazyItemScope receiver is not used here, and no layout of its own is added around the
     * filters.
     */
    @Composable
    fun LazyItemScope.Content() {
        ProOrdersStatusFilters(
            filters = filters,
            onFilterSelected = onFilterSelected
        )
    }
}
