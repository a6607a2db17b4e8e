/*
 * Declares a suspend fetch of PurchaseShippingInfo for a purchase id, failing with a
 * PurchaseException.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseShippingInfo
import fr.ixvator.libraries.resultof.ResultOf

interface GetPurchaseShippingInfoUseCase {
    suspend operator fun invoke(purchaseId: String): ResultOf<PurchaseShippingInfo, PurchaseException>
}
