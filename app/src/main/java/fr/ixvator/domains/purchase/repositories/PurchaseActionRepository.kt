/*
 * Declares one suspending call that applies a PurchaseAction to a purchase by id and returns
 * PurchaseSuccess or PurchaseException via ResultOf.
 */
package fr.ixvator.domains.purchase.repositories

import fr.ixvator.domains.purchase.models.PurchaseAction
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseSuccess
import fr.ixvator.libraries.resultof.ResultOf

interface PurchaseActionRepository {

    suspend fun actionOnPurchase(
        purchaseId: String,
        action: PurchaseAction
    ): ResultOf<PurchaseSuccess, PurchaseException>
}
