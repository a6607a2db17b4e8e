/*
 * Declares one suspending creation of a purchase from an item type and item id, returning a String
 * or a PurchaseException.
 */
package fr.ixvator.domains.purchase.repositories

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.PurchaseItemType

interface CreatePurchaseRepository {

    suspend fun createPurchase(
        purchaseItemType: PurchaseItemType,
        itemId: String
    ): ResultOf<String, PurchaseException>
}
