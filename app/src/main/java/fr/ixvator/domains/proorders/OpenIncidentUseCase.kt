/*
 * Declares how an incident is opened on an order from a reason and a message, returning the
 * order's details or an error.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.libraries.resultof.ResultOf

interface OpenIncidentUseCase {
    suspend operator fun invoke(
        id: String,
        reason: String,
        message: String,
    ): ResultOf<OrderDetails, OrderDetailsError>
}
