/*
 * Creates a purchase by mapping the caller's ItemType to the repository's PurchaseItemType and
 * passing it to CreatePurchaseRepository. The repository's String-or-error result is returned
 * unchanged. An unknown type fails right here without any call to the repository.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.repositories.CreatePurchaseRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.p2pcore.models.PurchaseItemType
import javax.inject.Inject

internal class CreatePurchaseUseCaseImpl @Inject constructor(
    private val repository: CreatePurchaseRepository
) : CreatePurchaseUseCase {
    override suspend fun invoke(itemType: ItemType, itemId: String): ResultOf<String, PurchaseException> {
        // This when is the returned expression, so it must cover every ItemType value, and a new
        // value needs its own branch. For example, AD becomes PurchaseItemType.AD.
        return when (itemType) {
            ItemType.AD -> repository.createPurchase(
                itemType = PurchaseItemType.AD,
                itemId = itemId
            )

            ItemType.BUNDLE -> repository.createPurchase(
                itemType = PurchaseItemType.BUNDLE,
                itemId = itemId
            )

            // UNKNOWN goes straight to UnknownAdTypeException, so no creation request is made for
            // it.
            ItemType.UNKNOWN -> ResultOf.Failure(PurchaseException.UnknownAdTypeException)
        }
    }
}
