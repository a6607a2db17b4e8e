/*
 * Validates an order's pickup code through the repository and then reloads that order, so callers
 * get its refreshed details instead of the validation call's own result.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.domains.proorders.entities.OrderDetails
import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.domains.proorders.repository.OrderDetailsRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.flatMap

import javax.inject.Inject

class ValidatePickUpCodeUseCaseImpl @Inject constructor(
    private val repository: OrderDetailsRepository,
) : ValidatePickUpCodeUseCase {

    override suspend operator fun invoke(
        id: String,
        pickupCode: String
    ): ResultOf<OrderDetails, OrderDetailsError> {
        // The reload is chained with flatMap after validation, so the details come from a fresh
        // get call made after the code has been checked.
        return repository.validatePickUpCode(id, pickupCode)
            .flatMap { repository.get(id) }
    }
}
