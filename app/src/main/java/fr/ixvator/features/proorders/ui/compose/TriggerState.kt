/*
 * Models the states of an orders page fetch: loading, flagged as a refresh or first fetch, an
 * error holding an OrdersError, or success carrying the orders, an optional count and whether
 * another page can be loaded.
 */
package fr.ixvator.features.proorders.ui.compose

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.domains.proorders.entities.OrdersError

@StabilityInferred(parameters = 1)
sealed class TriggerState {
    @StabilityInferred(parameters = 1)
    data class Loading(
        val isRefresh: Boolean = false,
        val isFirstFetch: Boolean,
    ) : TriggerState()

    @StabilityInferred(parameters = 0)
    data class Error(val error: OrdersError) : TriggerState()

    @StabilityInferred(parameters = 0)
    data class Success(
        val orders: Orders,
        val orderCount: OrderCount?,
        val canLoadMore: Boolean
    ) : TriggerState()
}
