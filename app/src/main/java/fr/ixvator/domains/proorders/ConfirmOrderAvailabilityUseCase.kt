/*
 * Confirms an order's availability through the repository. When that succeeds, it returns the
 * order details reloaded from the same repository, so callers see the confirmed state.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.domains.proorders.repository.OrderDetailsRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

public class ConfirmOrderAvailabilityUseCase @Inject constructor(private val repository: OrderDetailsRepository) {

    /**
     * A confirm failure is returned unchanged and get is not called; a failing reload is returned
     * as the result.
     */
    public suspend operator fun invoke(id: String): ResultOf<OrderDetails, OrderDetailsError> =
        when (val result = repository.confirmAvailability(id)) {
            is ResultOf.Success -> repository.get(id)
            is ResultOf.Failure -> result
        }
}
