/*
 * Passes the purchase id to PurchaseFormRepository.getPurchaseFormInfo and returns its ResultOf
 * unchanged, so all fetching and error mapping happen in the repository.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseFormInfo
import fr.ixvator.domains.purchase.repositories.PurchaseFormRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class GetPurchaseFormInfoUseCaseImpl @Inject constructor(
    private val repository: PurchaseFormRepository
) : GetPurchaseFormInfoUseCase {
    override suspend fun invoke(purchaseId: String): ResultOf<PurchaseFormInfo, PurchaseException> {
        return repository.getPurchaseFormInfo(purchaseId = purchaseId)
    }
}
