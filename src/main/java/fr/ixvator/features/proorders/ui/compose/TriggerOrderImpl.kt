/*
 * Pages through the orders of one status with AggregatedOrdersInfoUseCase and exposes each fetch
 * as TriggerState values. loadMore invokes triggerFlow, and the fetch block reads the shared
 * mutable pivot, firstFetch and filters, emitting Loading and then Success or Error. A success
 * moves pivot to the next page. reset and selectFilters clear pivot and set firstFetch before
 * triggering, so the next fetch starts from the first page.
 */
package fr.ixvator.features.proorders.ui.compose

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.domains.proorders.AggregatedOrdersInfoUseCase
import fr.ixvator.domains.proorders.entities.AggregatedOrderState
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.jetbrains.annotations.VisibleForTesting

@StabilityInferred(parameters = 0)
class TriggerOrderImpl(
    private val aggregatedOrdersInfoUseCase: AggregatedOrdersInfoUseCase,
    private val ordersStatus: Orders.Status
) : TriggerOrder {

    @VisibleForTesting
    internal var pivot: String? = null

    @VisibleForTesting
    internal var firstFetch = true

    @VisibleForTesting
    internal var filters: MutableList<OrderFilter> = mutableListOf()

    @VisibleForTesting
    internal val triggerFlow = FlowTrigger()

    override val flow: Flow<TriggerState> = triggerFlow.triggeredFlow {
        flow {
            val isFirstFetch = firstFetch
            // For example, after the last page pivot is null and firstFetch is false, so a further
            // loadMore refetches from the start with isRefresh true. After reset, firstFetch is
            // true, so isRefresh is false.
            val isRefresh = !firstFetch && pivot == null

            emit(TriggerState.Loading(isRefresh = isRefresh, isFirstFetch = isFirstFetch))

            val aggregatedOrdersState = aggregatedOrdersInfoUseCase(
                ordersStatus = ordersStatus,
                startPivot = pivot,
                limit = DEFAULT_ORDERS_LIMIT,
                filter = filters
            )
            val state: TriggerState = when (aggregatedOrdersState) {
                is AggregatedOrderState.Success -> {
                    val pivotNext = aggregatedOrdersState.aggregatedOrder.orders.pivotNext
                    // An empty next pivot means there is no further page
                    pivot = pivotNext.ifEmpty { null }
                    firstFetch = false
                    val canLoadMore = pivot != null
                    TriggerState.Success(
                        orders = aggregatedOrdersState.aggregatedOrder.orders,
                        orderCount = aggregatedOrdersState.aggregatedOrder.count,
                        canLoadMore = canLoadMore
                    )
                }

                is AggregatedOrderState.Error -> {
                    // On error pivot and firstFetch are left unchanged, so the next loadMore
                    // retries the same page.
                    TriggerState.Error(error = aggregatedOrdersState.error)
                }
            }
            emit(state)
        }
    }

    override fun selectFilters(selectedFilters: List<OrderFilter>) {
        // The filter list is replaced in place, then reset refetches from the first page using it.
        filters.clear()
        filters.addAll(selectedFilters)
        reset()
    }

    override fun loadMore() = triggerFlow.invoke()

    override fun reset() {
        pivot = null
        firstFetch = true
        loadMore()
    }

    companion object {
        const val DEFAULT_ORDERS_LIMIT = 30
    }
}
