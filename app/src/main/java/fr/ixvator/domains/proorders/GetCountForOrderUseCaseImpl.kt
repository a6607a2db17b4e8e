/*
 * Counts orders by handing the status and filters straight to the orders repository, with no
 * processing of its own.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.domains.proorders.repository.OrdersRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GetCountForOrderUseCaseImpl @Inject constructor(
    private val ordersRepository: OrdersRepository
) : GetCountForOrderUseCase {

    /**
     * Unlike the order list lookup, an empty filter list is passed on unchanged here rather than
     * turned into null.
     */
    override suspend operator fun invoke(
        ordersStatus: Orders.Status,
        filters: List<OrderFilter>
    ): ResultOf<OrderCount, OrdersError> = ordersRepository.getCount(ordersStatus, filters)
}
