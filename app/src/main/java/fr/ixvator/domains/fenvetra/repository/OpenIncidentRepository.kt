package fr.ixvator.domains.fenvetra.repository

import fr.ixvator.domains.fenvetra.model.PurchaseActionException
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Repository interface for opening incidents on purchases.
 * Contract for declaring problems or issues with a purchase.
 */
interface OpenIncidentRepository {

    /**
     * Declares an incident or problem with a purchase.
     *
     * @param purchaseId The unique identifier of the purchase
     * @param reason The reason/template for the incident declaration
     * @param description Optional detailed description of the problem
     * @return [ResultOf] with Unit on success or a [PurchaseActionException] on error
     */
    suspend fun openIncident(
        purchaseId: String,
        reason: String,
        description: String?,
    ): ResultOf<Unit, PurchaseActionException>
}
