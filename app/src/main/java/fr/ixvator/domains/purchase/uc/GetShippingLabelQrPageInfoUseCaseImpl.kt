/*
 * Reads the shipping-label QR page info from PurchaseShippingRepository, the same repository
 * behind GetPurchaseShippingInfoUseCaseImpl, and returns its ResultOf untouched.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.ShippingLabelQrPageInfo
import fr.ixvator.domains.purchase.repositories.PurchaseShippingRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class GetShippingLabelQrPageInfoUseCaseImpl @Inject constructor(
    private val repository: PurchaseShippingRepository
) : GetShippingLabelQrPageInfoUseCase {
    override suspend fun invoke(purchaseId: String): ResultOf<ShippingLabelQrPageInfo, PurchaseException> {
        // Nothing here retries or falls back, so a failure reaches the caller exactly as the
        // repository reported it.
        return repository.getShippingLabelQrPageInfo(purchaseId = purchaseId)
    }
}
