/*
 * Suspending contract for fetching a purchase's cancellation reasons and submitting the chosen
 * one. Each call returns a ResultOf whose failure side is a CancellationReasonError.
 */
package fr.ixvator.usecases.purchase.repositories

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.purchase.errors.CancellationReasonError
import fr.ixvator.usecases.purchase.models.CancellationReason
import fr.ixvator.usecases.purchase.models.SelectedCancellationReason

interface CancellationReasonsRepository {

    suspend fun getCancellationReasonsList(purchaseId: String): ResultOf<List<CancellationReason>, CancellationReasonError>

    /**
     * Success carries Unit, so only the absence of an error signals that the submission was
     * accepted.
     */
    suspend fun submitCancellationReason(cancellationReason: SelectedCancellationReason): ResultOf<Unit, CancellationReasonError>
}
