/*
 * Checks that GetOrdersUseCaseImpl forwards status, pivot, limit and filters to
 * OrdersRepository.getOrders and returns its result, except that an empty filter list reaches the
 * repository as null. The fake records each call's four arguments so the test can compare them in
 * call order.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.domains.proorders.repository.OrdersRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetOrdersUseCaseImplTest {

    private val orders = Orders(null, Orders.Status.IN_PROGRESS, null, "", "", emptyList())

    /**
     * Returns the same result for every getOrders call. getCount throws, so reaching it fails the
     * test.
     */
    private class FakeRepository(private val result: ResultOf<Orders, OrdersError>) : OrdersRepository {
        // One entry per getOrders call, holding status, pivot, limit and filters in that order.
        val calls = mutableListOf<List<Any?>>()
        override suspend fun getCount(status: Orders.Status, filters: List<OrderFilter>?): ResultOf<OrderCount, OrdersError> =
            throw UnsupportedOperationException()

        override suspend fun getOrders(status: Orders.Status, pivot: String?, limit: Int?, filters: List<OrderFilter>?) =
            result.also { calls += listOf(status, pivot, limit, filters) }
    }

    @Test
    fun `orders page is asked with its filters, and with none when no filter is selected`() = runBlocking {
        val repository = FakeRepository(ResultOf.Success(orders))
        val useCase = GetOrdersUseCaseImpl(repository)

        // The repository's result is passed back unchanged.
        assertEquals(ResultOf.Success(orders), useCase(Orders.Status.IN_PROGRESS, "p1", 20, listOf(OrderFilter.RESERVED)))
        // The result is ignored; this call only checks how an empty filter list is forwarded.
        useCase(Orders.Status.DONE, null, null, emptyList())

        // The second entry shows emptyList() arrived as null, while a non-empty list arrives as
        // given.
        assertEquals(
            listOf(
                listOf(Orders.Status.IN_PROGRESS, "p1", 20, listOf(OrderFilter.RESERVED)),
                listOf(Orders.Status.DONE, null, null, null),
            ),
            repository.calls,
        )
    }
}
