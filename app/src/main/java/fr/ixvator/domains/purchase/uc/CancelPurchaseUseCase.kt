/*
 * Declares a suspend operation that cancels a purchase by id and yields either a PurchaseSuccess
 * or a PurchaseException.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseSuccess
import fr.ixvator.libraries.resultof.ResultOf

interface CancelPurchaseUseCase {
    suspend operator fun invoke(purchaseId: String): ResultOf<PurchaseSuccess, PurchaseException>
}
