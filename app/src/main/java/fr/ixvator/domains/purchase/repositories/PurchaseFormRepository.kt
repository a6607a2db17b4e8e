/*
 * Declares one suspending fetch of PurchaseFormInfo for a purchase id, failing with
 * PurchaseException.
 */
package fr.ixvator.domains.purchase.repositories

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseFormInfo
import fr.ixvator.libraries.resultof.ResultOf

interface PurchaseFormRepository {

    suspend fun getPurchaseFormInfo(
        purchaseId: String
    ): ResultOf<PurchaseFormInfo, PurchaseException>
}
