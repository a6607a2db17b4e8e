/*
 * Cancels a purchase by calling PurchaseActionRepository with PurchaseAction.Cancel and passing
 * its ResultOf back unchanged.
 */
package fr.ixvator.usecases.purchase.uc

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.purchase.models.PurchaseAction
import fr.ixvator.usecases.purchase.models.PurchaseException
import fr.ixvator.usecases.purchase.models.PurchaseSuccess
import fr.ixvator.usecases.purchase.repositories.PurchaseActionRepository
import javax.inject.Inject

class CancelPurchaseUseCase @Inject constructor(
    private val repository: PurchaseActionRepository,
) {
    /**
     * As an operator invoke, the use case is called like a function with the purchase id. The
     * action is fixed here, so callers cannot request any other action through this class.
     */
    suspend operator fun invoke(purchaseId: String): ResultOf<PurchaseSuccess, PurchaseException> {
        return repository.actionOnPurchase(
            purchaseId = purchaseId,
            action = PurchaseAction.Cancel,
        )
    }
}
