/*
 * Declares how orders of one status are counted under a set of filters.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.libraries.resultof.ResultOf

interface GetCountForOrderUseCase {
    /**
     * The result is either the count or an orders error.
     */
    suspend operator fun invoke(
        ordersStatus: Orders.Status,
        filters: List<OrderFilter>
    ): ResultOf<OrderCount, OrdersError>
}
