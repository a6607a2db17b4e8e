/*
 * Declares a suspend fetch of PurchaseFormInfo for a purchase id, failing with a
 * PurchaseException.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseFormInfo
import fr.ixvator.libraries.resultof.ResultOf

interface GetPurchaseFormInfoUseCase {
    suspend operator fun invoke(purchaseId: String): ResultOf<PurchaseFormInfo, PurchaseException>
}
