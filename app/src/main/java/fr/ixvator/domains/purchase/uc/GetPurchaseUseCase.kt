/*
 * Declares a suspend load of a single Purchase by id, failing with a PurchaseException.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.Purchase
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.libraries.resultof.ResultOf

interface GetPurchaseUseCase {
    suspend operator fun invoke(purchaseId: String): ResultOf<Purchase, PurchaseException>
}
