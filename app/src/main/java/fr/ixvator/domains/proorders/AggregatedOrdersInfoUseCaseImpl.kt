/*
 * Combines a page of orders with order counts into one AggregatedOrderState. The orders fetch runs
 * at the same time as the count fetch, which first gets the filters for the status, inside a
 * coroutineScope. Both results are then awaited. The orders result alone decides success or error,
 * and counts are attached only when they also succeed.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.AggregatedOrder
import fr.ixvator.domains.proorders.entities.AggregatedOrderState
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.domains.proorders.exceptions.AggregateOrdersException
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class AggregatedOrdersInfoUseCaseImpl @Inject constructor(
    private val getOrdersUseCase: GetOrdersUseCase,
    private val getCountForOrderUseCase: GetCountForOrderUseCase,
    private val getFiltersUseCase: GetFiltersUseCase
) : AggregatedOrdersInfoUseCase {

    override suspend fun invoke(
        status: Orders.Status,
        pivot: String?,
        limit: Int?,
        filters: List<OrderFilter>
    ): AggregatedOrderState = coroutineScope {
        // Starts at once so it runs alongside the count request; the caller's pivot, limit and
        // filters reach only this call.
        val ordersDeferred = async {
            getOrdersUseCase(
                status,
                pivot,
                limit,
                filters
            )
        }
        // Counts use filters that getFiltersUseCase fetches for the status, not the filters list
        // the caller passed.
        val countsDeferred = async {
            getCountForOrderUseCase(
                status,
                getFiltersUseCase(status)
            )
        }

        // Inside coroutineScope, an exception thrown in either async cancels the other and
        // propagates out of invoke.
        val maybeOrderByStatus = ordersDeferred.await()
        val maybeCountByStatus = countsDeferred.await()

        // A failed count still yields the orders; only a failed orders fetch is an error.
        when {
            maybeOrderByStatus is ResultOf.Success && maybeCountByStatus is ResultOf.Success -> {
                AggregatedOrderState.Success(
                    AggregatedOrder(
                        maybeOrderByStatus.value,
                        maybeCountByStatus.value
                    )
                )
            }
            // The orders succeeded but the counts did not, so the count failure is dropped.
            maybeOrderByStatus is ResultOf.Success -> {
                AggregatedOrderState.Success(
                    AggregatedOrder(maybeOrderByStatus.value)
                )
            }
            // The orders error is returned whatever the count result was.
            maybeOrderByStatus is ResultOf.Failure -> {
                AggregatedOrderState.Error(maybeOrderByStatus.value)
            }
            else -> AggregatedOrderState.Error(OrdersError.Unknown(AggregateOrdersException()))
        }
    }
}
