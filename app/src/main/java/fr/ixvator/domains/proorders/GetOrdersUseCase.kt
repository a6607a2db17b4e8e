/*
 * Declares an order lookup by status with an optional pivot, an optional limit and a list of
 * filters, returning orders or an orders error.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.libraries.resultof.ResultOf

interface GetOrdersUseCase {
    suspend operator fun invoke(
        status: Orders.Status,
        pivot: String?,
        limit: Int?,
        filters: List<OrderFilter>
    ): ResultOf<Orders, OrdersError>
}
