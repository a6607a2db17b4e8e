/*
 * Declares one suspending fetch of a Purchase by id, reporting failure as PurchaseException inside
 * ResultOf.
 */
package fr.ixvator.domains.purchase.repositories

import fr.ixvator.domains.purchase.models.Purchase
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.libraries.resultof.ResultOf

interface PurchaseRepository {

    suspend fun getPurchaseByIdNew(
        purchaseId: String
    ): ResultOf<Purchase, PurchaseException>

}
