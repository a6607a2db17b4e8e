/*
 * Sends the selected cancellation reason to CancellationReasonsRepository and returns its
 * Unit-or-error result unchanged. The same repository also supplies the reasons list through
 * GetCancellationReasonsDataUseCaseImpl.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.errors.CancellationReasonError
import fr.ixvator.domains.purchase.models.SelectedCancellationReason
import fr.ixvator.domains.purchase.repositories.CancellationReasonsRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class SubmitCancellationUseCaseImpl @Inject constructor(
    private val cancellationReasonsRepository: CancellationReasonsRepository
) : SubmitCancellationUseCase {
    override suspend fun invoke(cancellationReason: SelectedCancellationReason): ResultOf<Unit, CancellationReasonError> {
        // The SelectedCancellationReason is forwarded as given, with no checks in this class.
        return cancellationReasonsRepository.submitCancellationReason(
            cancellationReason = cancellationReason
        )
    }
}
