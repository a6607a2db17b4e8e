/*
 * Declares a suspend submission of the reason picked for cancelling, succeeding with Unit or
 * failing with a CancellationReasonError.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.errors.CancellationReasonError
import fr.ixvator.domains.purchase.models.SelectedCancellationReason
import fr.ixvator.libraries.resultof.ResultOf

interface SubmitCancellationUseCase {
    suspend operator fun invoke(cancellationReason: SelectedCancellationReason): ResultOf<Unit, CancellationReasonError>
}
