/*
 * Declares a suspend operation that creates a purchase for an item type and id, yielding a String
 * or a PurchaseException.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.ItemType

interface CreatePurchaseUseCase {
    suspend operator fun invoke(itemType: ItemType, itemId: String): ResultOf<String, PurchaseException>
}
