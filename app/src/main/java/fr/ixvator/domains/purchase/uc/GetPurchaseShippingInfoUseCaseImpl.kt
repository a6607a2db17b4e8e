/*
 * Forwards the purchase id to PurchaseShippingRepository and returns its result unchanged.
 * GetShippingLabelQrPageInfoUseCaseImpl uses the same repository to read the shipping-label QR
 * page info.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseShippingInfo
import fr.ixvator.domains.purchase.repositories.PurchaseShippingRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class GetPurchaseShippingInfoUseCaseImpl @Inject constructor(
    private val purchaseShippingRepository: PurchaseShippingRepository
) : GetPurchaseShippingInfoUseCase {
    override suspend fun invoke(purchaseId: String): ResultOf<PurchaseShippingInfo, PurchaseException> {
        return purchaseShippingRepository.getPurchaseShippingInfo(purchaseId = purchaseId)
    }
}
