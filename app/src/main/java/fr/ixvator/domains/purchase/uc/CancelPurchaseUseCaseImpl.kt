/*
 * Cancels a purchase by passing its id and the Cancel action to the injected
 * PurchaseActionRepository. The repository's result comes back unchanged.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.PurchaseAction
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseSuccess
import fr.ixvator.domains.purchase.repositories.PurchaseActionRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class CancelPurchaseUseCaseImpl @Inject constructor(
    private val repository: PurchaseActionRepository
) : CancelPurchaseUseCase {
    override suspend operator fun invoke(purchaseId: String): ResultOf<PurchaseSuccess, PurchaseException> {
        // The purchase id is forwarded as given, and an empty id is not checked here.
        return repository.actionOnPurchase(purchaseId = purchaseId, action = PurchaseAction.Cancel)
    }
}
