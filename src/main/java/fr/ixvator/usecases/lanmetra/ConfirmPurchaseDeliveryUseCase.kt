/*
 * Confirms that the parcel for one purchase was received by sending the CONFIRM_DELIVERY action
 * through the repository. A success value is converted with mapToPurchaseSuccess and a failure
 * with mapToPurchaseException, so callers only ever see use-case types and never the repository's
 * own result types.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.repositories.lanmetra.entities.PurchaseAction
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.exception.mapToPurchaseException
import fr.ixvator.usecases.lanmetra.model.PurchaseSuccess
import fr.ixvator.usecases.lanmetra.model.mapToPurchaseSuccess

import javax.inject.Inject

/**
 * Se charge de confirmer la réception du colis pour une commande donnée.
 */
class ConfirmPurchaseDeliveryUseCase @Inject constructor(
    private val repository: LanmeTraRepository
) {
    suspend operator fun invoke(purchaseId: String): ResultOf<PurchaseSuccess, PurchaseException> {
        // Each call sends this fixed action, and purchaseId is passed to the repository unchanged.
        val action = PurchaseAction.CONFIRM_DELIVERY
        // The when is exhaustive over Success and Failure.
        return when (val result = repository.actionOnPurchase(purchaseId, action)) {
            is ResultOf.Success -> ResultOf.Success(result.value.mapToPurchaseSuccess())
            is ResultOf.Failure -> ResultOf.Failure(result.value.mapToPurchaseException())
        }
    }
}
