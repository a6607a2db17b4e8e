/*
 * Single suspending entry point that applies a PurchaseAction to a purchase. It returns either a
 * PurchaseSuccess or a PurchaseException wrapped in ResultOf.
 */
package fr.ixvator.usecases.purchase.repositories

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.purchase.models.PurchaseAction
import fr.ixvator.usecases.purchase.models.PurchaseException
import fr.ixvator.usecases.purchase.models.PurchaseSuccess

interface PurchaseActionRepository {

    suspend fun actionOnPurchase(
        purchaseId: String,
        action: PurchaseAction,
    ): ResultOf<PurchaseSuccess, PurchaseException>
}
