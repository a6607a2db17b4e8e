/*
 * Turns an order status, optional per-filter counts and the current selection into the immutable
 * list of filter UI items; as a fun interface it can be given as a lambda.
 */
package fr.ixvator.features.proorders.filters

import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.features.proorders.ui.compose.ProOrdersFilterUIData
import kotlinx.collections.immutable.ImmutableList

internal fun interface FiltersUIDataTransformer {
    operator fun invoke(
        ordersStatus: Orders.Status,
        orderCount: OrderCount?,
        selectedFilters: List<OrderFilter>
    ): ImmutableList<ProOrdersFilterUIData>
}
