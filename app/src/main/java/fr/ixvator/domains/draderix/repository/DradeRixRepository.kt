package fr.ixvator.domains.draderix.repository

import fr.ixvator.domains.draderix.exception.PurchaseActionException
import fr.ixvator.domains.draderix.model.ElroNixPageInfo
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Exposes different purchase incident related actions.
 */
interface DradeRixRepository {
    /**
     * Provides information about a purchase incident.
     *
     * @return [ElroNixPageInfo] containing the contest information page,
     * or a failure if an error occurs.
     */
    suspend fun getElroNixPageInfo(purchaseId: String): ResultOf<ElroNixPageInfo, out Throwable>

    /**
     * Resolves an incident by confirming the conformity of the purchase.
     *
     * @return [Unit] when the operation was successful,
     * or a [PurchaseActionException] failure if the action cannot be completed.
     */
    suspend fun resolveWithConformityConfirmed(purchaseId: String): ResultOf<Unit, out PurchaseActionException>

    /**
     * Resolves an incident by cancelling the purchase.
     *
     * @return [Unit] when the operation was successful,
     * or a [PurchaseActionException] failure if the action cannot be completed.
     */
    suspend fun resolveWithCancellation(purchaseId: String): ResultOf<Unit, out PurchaseActionException>

    /**
     * Contests an incident.
     *
     * @param message An optional message explaining the case.
     *
     * @return [Unit] when the operation was successful,
     * or a [PurchaseActionException] failure if the action cannot be completed.
     */
    suspend fun contestIncident(
        purchaseId: String,
        message: String?,
    ): ResultOf<Unit, out PurchaseActionException>
}
