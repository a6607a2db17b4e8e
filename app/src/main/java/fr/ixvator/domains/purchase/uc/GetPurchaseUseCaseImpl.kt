/*
 * Loads the purchase through PurchaseRepository.getPurchaseByIdNew and returns its ResultOf
 * unchanged, so both the Purchase and any PurchaseException come straight from the repository.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.Purchase
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.repositories.PurchaseRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class GetPurchaseUseCaseImpl @Inject constructor(
    private val repository: PurchaseRepository
) : GetPurchaseUseCase {
    override suspend operator fun invoke(purchaseId: String): ResultOf<Purchase, PurchaseException> {
        return repository.getPurchaseByIdNew(purchaseId)
    }
}
