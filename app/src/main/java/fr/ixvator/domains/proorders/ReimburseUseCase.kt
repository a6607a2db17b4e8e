/*
 * Declares how an order is reimbursed by id, returning the order's details or an order details
 * error.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.libraries.resultof.ResultOf

interface ReimburseUseCase {
    suspend operator fun invoke(id: String): ResultOf<OrderDetails, OrderDetailsError>
}
