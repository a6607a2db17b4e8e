/*
 * Checks AggregatedOrdersInfoUseCaseImpl, which fetches a page of orders and the order count and
 * merges them into one AggregatedOrderState. Its three collaborators are anonymous fakes returning
 * fixed results. The count fake also records the filters it received in countedFilters. A count
 * failure is dropped while the orders still succeed, but an orders failure becomes an Error state
 * carrying the same error.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.AggregatedOrder
import fr.ixvator.domains.proorders.entities.AggregatedOrderState
import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AggregatedOrdersInfoUseCaseImplTest {

    /**
     * Minimal orders value, used only for equality checks.
     */
    private val orders = Orders(null, Orders.Status.IN_PROGRESS, null, "", "", emptyList())
    /**
     * A count of 3 with no extra entries.
     */
    private val count = OrderCount(3, emptyList())
    /**
     * Set by the count fake on each call. null means the count was never asked for.
     */
    private var countedFilters: List<OrderFilter>? = null

    private fun useCase(
        ordersResult: ResultOf<Orders, OrdersError>,
        countResult: ResultOf<OrderCount, OrdersError>,
    ) = AggregatedOrdersInfoUseCaseImpl(
        getOrdersUseCase = object : GetOrdersUseCase {
            // Returns the fixed orders result whatever status, pivot, limit or filters it
            // receives.
            override suspend fun invoke(status: Orders.Status, pivot: String?, limit: Int?, filters: List<OrderFilter>) = ordersResult
        },
        getCountForOrderUseCase = object : GetCountForOrderUseCase {
            override suspend fun invoke(ordersStatus: Orders.Status, filters: List<OrderFilter>): ResultOf<OrderCount, OrdersError> {
                // Recorded so the test can see which filters the count was asked with.
                countedFilters = filters
                return countResult
            }
        },
        getFiltersUseCase = object : GetFiltersUseCase {
            // The filters offered for the status, independent of the user's selection. Here it is
            // RESERVED and AVAILABLE for every status.
            override fun invoke(ordersStatus: Orders.Status) = listOf(OrderFilter.RESERVED, OrderFilter.AVAILABLE)
        },
    )

    @Test
    fun `counts use the status filters and a failed count still gives the orders`() = runBlocking {
        // The caller selects only RESERVED, with no pivot and a limit of 20.
        val both = useCase(ResultOf.Success(orders), ResultOf.Success(count))(Orders.Status.IN_PROGRESS, null, 20, listOf(OrderFilter.RESERVED))

        assertEquals(AggregatedOrderState.Success(AggregatedOrder(orders, count)), both)
        // The count uses the full list from GetFiltersUseCase, not the single selected filter.
        assertEquals(listOf(OrderFilter.RESERVED, OrderFilter.AVAILABLE), countedFilters)
        // A Network failure on the count still gives a success. It holds only the orders, built
        // with AggregatedOrder's one-argument constructor.
        assertEquals(
            AggregatedOrderState.Success(AggregatedOrder(orders)),
            useCase(ResultOf.Success(orders), ResultOf.Failure(OrdersError.Network))(Orders.Status.IN_PROGRESS, null, 20, emptyList()),
        )
    }

    @Test
    fun `a failed orders fetch passes its own error on`() = runBlocking {
        // When the orders fetch fails, its Network error is the result, even though the count fake
        // would succeed.
        assertEquals(
            AggregatedOrderState.Error(OrdersError.Network),
            useCase(ResultOf.Failure(OrdersError.Network), ResultOf.Success(count))(Orders.Status.DONE, null, null, emptyList()),
        )
    }
}
