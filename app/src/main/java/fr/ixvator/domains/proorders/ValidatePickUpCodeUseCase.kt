/*
 * Declares how a pick-up code is validated for an order, returning the order's details or an order
 * details error.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.libraries.resultof.ResultOf

interface ValidatePickUpCodeUseCase {
    suspend operator fun invoke(
        id: String,
        pickupCode: String,
    ): ResultOf<OrderDetails, OrderDetailsError>
}
