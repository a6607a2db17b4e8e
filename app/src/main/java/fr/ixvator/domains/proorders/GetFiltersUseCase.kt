/*
 * Declares how the filter choices for an order status are obtained.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders

interface GetFiltersUseCase {
    operator fun invoke(ordersStatus: Orders.Status): List<OrderFilter>
}
