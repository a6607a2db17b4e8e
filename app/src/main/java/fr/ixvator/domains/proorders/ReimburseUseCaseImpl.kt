/*
 * Reimburses an order by confirming that the returned item conforms, then reloads the order so the
 * result shows its updated state.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.domains.proorders.repository.OrderDetailsRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class ReimburseUseCaseImpl @Inject constructor(
    private val repository: OrderDetailsRepository
) : ReimburseUseCase {

    /**
     * A failed confirmation is returned directly, without reloading.
     */
    override suspend operator fun invoke(id: String): ResultOf<OrderDetails, OrderDetailsError> =
        when (val result = repository.confirmReturnConformity(id)) {
            is ResultOf.Success -> repository.get(id)
            is ResultOf.Failure -> result
        }
}
