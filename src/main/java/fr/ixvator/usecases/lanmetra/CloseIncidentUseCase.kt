/*
 * Closes an incident on a purchase by sending the CLOSE_INCIDENT action to the repository. Both
 * outcomes are then converted into use-case types, so callers receive a PurchaseException or a
 * PurchaseSuccess rather than repository types.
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

internal class CloseIncidentUseCase @Inject constructor(
    private val repository: LanmeTraRepository
) {
    /**
     * On failure, the repository error becomes a PurchaseException. On success, the response goes
     * through mapToPurchaseSuccess, so the returned PurchaseSuccess is derived from what the
     * repository answered rather than fixed.
     */
    suspend operator fun invoke(
        purchaseId: String
    ): ResultOf<PurchaseSuccess, PurchaseException> =
        repository.actionOnPurchase(
            purchaseId = purchaseId,
            action = PurchaseAction.CLOSE_INCIDENT
        )
            .mapLeftWithWrapper { error -> error.mapToPurchaseException() }
            .mapRightWithWrapper { success -> success.mapToPurchaseSuccess() }
}
