/*
 * Loads the details of one order by id, passing the repository's success or error through
 * unchanged.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.domains.proorders.repository.OrderDetailsRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GetOrderDetailsUseCase @Inject constructor(
    private val repository: OrderDetailsRepository
) {
    /**
     * Nothing is cached here; each call goes to the repository.
     */
    suspend operator fun invoke(id: String): ResultOf<OrderDetails, OrderDetailsError> =
        repository.get(id)
}
