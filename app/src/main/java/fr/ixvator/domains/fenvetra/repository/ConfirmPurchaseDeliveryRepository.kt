package fr.ixvator.domains.fenvetra.repository

import fr.ixvator.domains.fenvetra.model.PurchaseActionException
import fr.ixvator.domains.fenvetra.model.PurchaseActionFromDomain
import fr.ixvator.domains.fenvetra.model.PurchaseActionSuccess
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Repository interface for purchase delivery actions.
 * Contract for actions on purchases such as confirming delivery.
 */
interface ConfirmPurchaseDeliveryRepository {

    /**
     * Performs a specific action on a given purchase.
     */
    suspend fun actionOnPurchase(
        purchaseId: String,
        action: PurchaseActionFromDomain,
    ): ResultOf<PurchaseActionSuccess, PurchaseActionException>
}
