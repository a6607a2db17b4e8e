/*
 * Confirms that an order has shipped, then reloads the order so callers get its updated details
 * instead of a bare acknowledgement.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.domains.proorders.repository.OrderDetailsRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class ConfirmOrderShippingUseCase @Inject constructor(
    private val repository: OrderDetailsRepository
) {
    suspend operator fun invoke(id: String): ResultOf<OrderDetails, OrderDetailsError> {
        // A failed confirmation is returned as is and skips the reload; otherwise the reload's own
        // result is returned.
        return when (val result = repository.confirmShipping(id)) {
            is ResultOf.Success -> repository.get(id)
            is ResultOf.Failure -> result
        }
    }
}
