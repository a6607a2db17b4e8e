/*
 * Thin pass-through over CancellationReasonsRepository. One method loads the reasons for a
 * purchase, and the other submits the user's SelectedCancellationReason. Both return the
 * repository's ResultOf without mapping it. No state is kept between the two calls, and the class
 * enforces no order between them.
 */
package fr.ixvator.usecases.purchase.uc

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.purchase.errors.CancellationReasonError
import fr.ixvator.usecases.purchase.models.CancellationReason
import fr.ixvator.usecases.purchase.models.SelectedCancellationReason
import fr.ixvator.usecases.purchase.repositories.CancellationReasonsRepository
import javax.inject.Inject

class CancellationReasonsUseCase @Inject constructor(
    private val cancellationReasonsRepository: CancellationReasonsRepository,
) {
    suspend fun getCancellationReasonsList(
        purchaseId: String,
    ): ResultOf<List<CancellationReason>, CancellationReasonError> {
        // Failures stay as CancellationReasonError, and nothing is retried, filtered or cached at
        // this layer.
        return cancellationReasonsRepository.getCancellationReasonsList(purchaseId)
    }

    suspend fun submitCancellationReason(
        cancellationReason: SelectedCancellationReason,
    ): ResultOf<Unit, CancellationReasonError> {
        return cancellationReasonsRepository.submitCancellationReason(cancellationReason)
    }
}
