/*
 * Runs a purchase action through the repository and turns the outcome into use-case types. Both
 * methods follow the same path: the repository call, then the failure mapped to a
 * PurchaseException, then the success mapped to a PurchaseSuccess. Only the PurchaseAction sent
 * differs between them.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.repositories.lanmetra.entities.PurchaseAction
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.exception.mapToPurchaseException
import fr.ixvator.usecases.lanmetra.model.PurchaseSuccess
import fr.ixvator.usecases.lanmetra.model.mapToPurchaseSuccess

import javax.inject.Inject

class ValidatePurchaseUseCaseImpl @Inject constructor(
    private val repository: LanmeTraRepository
) : ValidatePurchaseUseCase {

    /**
     * The repository result is translated on both sides, so callers never see repository error or
     * entity types.
     */
    override suspend fun validateAvailability(purchaseId: String): ResultOf<PurchaseSuccess, PurchaseException> {
        return repository.actionOnPurchase(purchaseId, PurchaseAction.VALIDATE_AVAILABILITY)
            .mapFailure {
                it.mapToPurchaseException()
            }.mapSuccess {
                it.mapToPurchaseSuccess()
            }
    }

    /**
     * This mirrors validateAvailability but sends VALIDATE_CONFORMITY, so keep both bodies in step
     * when changing the mapping.
     */
    override suspend fun validateConformity(purchaseId: String): ResultOf<PurchaseSuccess, PurchaseException> {
        return repository.actionOnPurchase(purchaseId, PurchaseAction.VALIDATE_CONFORMITY)
            .mapFailure {
                it.mapToPurchaseException()
            }.mapSuccess {
                it.mapToPurchaseSuccess()
            }
    }
}
