package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.repositories.lanmetra.entities.PurchaseItemType
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.exception.mapToPurchaseException

import javax.inject.Inject

/**
 * Se charge de créer une commande pour l'annonce indiquée par son itemId.
 *
 * Il renvoie :
 * - un String qui correspond au PurchaseID qui initie la commande.
 * - Ou une erreur si l'itemType n'est pas valide.
 */
class CreatePurchaseUseCase @Inject constructor(
    private val repository: LanmeTraRepository
) {
    suspend operator fun invoke(
        itemType: ItemType,
        itemId: String
    ): ResultOf<String, PurchaseException> {

        // Only AD and BUNDLE reach the repository; each maps to the matching PurchaseItemType.
        val result = when (itemType) {
            ItemType.AD -> repository.createPurchase(PurchaseItemType.AD, itemId)
            ItemType.BUNDLE -> repository.createPurchase(PurchaseItemType.BUNDLE, itemId)
            // An UNKNOWN type returns early with a failure and never calls the repository.
            ItemType.UNKNOWN -> return ResultOf.Failure(PurchaseException.UnknownAdTypeException)
        }

        // On success the repository result is returned as is, carrying the purchase ID string.
        return when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.mapToPurchaseException())
        }
    }
}
