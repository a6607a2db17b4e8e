/*
 * Declares a suspending contract to load cancellation reason data for a purchase and to submit the
 * chosen reason; both calls report failure as CancellationReasonError.
 */
package fr.ixvator.domains.purchase.repositories

import fr.ixvator.domains.purchase.errors.CancellationReasonError
import fr.ixvator.domains.purchase.models.CancellationReasonsData
import fr.ixvator.domains.purchase.models.SelectedCancellationReason
import fr.ixvator.libraries.resultof.ResultOf

interface CancellationReasonsRepository {

    suspend fun getCancellationReasonsData(
        purchaseId: String
    ): ResultOf<CancellationReasonsData, CancellationReasonError>

    /**
     * Success carries no value, and the purchase id travels inside the SelectedCancellationReason
     * argument.
     */
    suspend fun submitCancellationReason(
        cancellationReason: SelectedCancellationReason
    ): ResultOf<Unit, CancellationReasonError>
}
