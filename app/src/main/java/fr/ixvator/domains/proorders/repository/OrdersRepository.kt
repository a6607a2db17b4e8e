/*
 * Defines suspending queries over orders of one status: a total count and a page of orders, both
 * optionally narrowed by filters and failing with OrdersError.
 */
package fr.ixvator.domains.proorders.repository

import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.libraries.resultof.ResultOf

interface OrdersRepository {

    suspend fun getCount(
        status: Orders.Status,
        filters: List<OrderFilter>?
    ): ResultOf<OrderCount, OrdersError>

    /**
     * pivot, limit and filters are all nullable; what a null means is left to the implementation.
     */
    suspend fun getOrders(
        status: Orders.Status,
        pivot: String?,
        limit: Int?,
        filters: List<OrderFilter>?
    ): ResultOf<Orders, OrdersError>
}
