/*
 * Checks GetFiltersUseCaseImpl, which gives the order filters offered for an order status,
 * switched by the ProOrderStatusFilters remote flag. RemoteConfig.repository is global. Each
 * scenario installs a stub through filtersEnabled, and tearDown puts back the instance captured
 * when the test class was created.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.ProTransactionsRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class GetFiltersUseCaseImplTest {

    /**
     * Read before any stub is installed, so tearDown can restore it.
     */
    private val installed = RemoteConfig.repository

    @After
    fun tearDown() {
        RemoteConfig.repository = installed
    }

    /**
     * Later calls replace the stub, so the test can flip the flag between asserts.
     */
    private fun filtersEnabled(enabled: Boolean) {
        RemoteConfig.repository = object : RemoteConfigRepository {
            // The unchecked cast is needed because get is generic in T. Only ProOrderStatusFilters
            // gets the Boolean, and every other config keeps its default.
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T = if (rc == ProTransactionsRemoteFeatureFlags.ProOrderStatusFilters) enabled as T else rc.defaultValue
        }
    }

    @Test
    fun `in-progress orders offer the status filters while the flag is on, done orders never`() {
        filtersEnabled(true)
        // With the flag on, IN_PROGRESS gets three filters in this fixed order.
        assertEquals(
            listOf(OrderFilter.RESERVED, OrderFilter.AVAILABLE, OrderFilter.RETURN_REQUESTED),
            GetFiltersUseCaseImpl()(Orders.Status.IN_PROGRESS)
        )
        // DONE orders get no filter, even with the flag on.
        assertEquals(emptyList<OrderFilter>(), GetFiltersUseCaseImpl()(Orders.Status.DONE))

        filtersEnabled(false)
        // With the flag off, IN_PROGRESS also gets an empty list.
        assertEquals(emptyList<OrderFilter>(), GetFiltersUseCaseImpl()(Orders.Status.IN_PROGRESS))
    }
}
