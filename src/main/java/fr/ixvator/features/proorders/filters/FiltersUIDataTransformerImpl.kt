/*
 * Builds the filter list for one order status. The use case decides which filters apply. Each
 * filter gets its count from the optional OrderCount, a selected, enabled or disabled state and a
 * title resource. Disabled filters are then moved to the end.
 */
package fr.ixvator.features.proorders.filters

import fr.ixvator.common.android.TextResource
import fr.ixvator.domains.proorders.GetFiltersUseCase
import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.features.proorders.ui.compose.ProOrdersFilterUIData
import fr.ixvator.features.proorders.ui.compose.ProOrdersFilterUIData.SelectState.DISABLED
import fr.ixvator.features.proorders.ui.compose.ProOrdersFilterUIData.SelectState.ENABLED
import fr.ixvator.features.proorders.ui.compose.ProOrdersFilterUIData.SelectState.SELECTED
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal class FiltersUIDataTransformerImpl @Inject constructor(
    private val getFiltersUseCase: GetFiltersUseCase
) : FiltersUIDataTransformer {

    override fun invoke(
        ordersStatus: Orders.Status,
        orderCount: OrderCount?,
        selectedFilters: List<OrderFilter>
    ): ImmutableList<ProOrdersFilterUIData> {
        // sortedBy is stable and false sorts before true, so [A disabled, B enabled, C selected]
        // becomes [B, C, A], keeping the use case order among the others.
        return getFiltersUseCase(ordersStatus).map { orderFilter ->
            val filterCount = orderCount.toFilterCount(orderFilter)

            ProOrdersFilterUIData(
                state = when {
                    // Selection is checked before the count, so a selected filter with zero orders
                    // shows as SELECTED, not DISABLED.
                    selectedFilters.contains(orderFilter) -> SELECTED
                    filterCount > NO_ORDERS_AVAILABLE -> ENABLED
                    else -> DISABLED
                },
                title = TextResource.fromStringId(orderFilter.toTitle()),
                count = filterCount,
                filter = orderFilter
            )
        }.sortedBy {
            // Disabled filters should be at the end of the list
            it.state == DISABLED
        }.toImmutableList()
    }

    private companion object {
        /**
         * A filter is enabled only when its count is above this value.
         */
        const val NO_ORDERS_AVAILABLE = 0
    }
}
