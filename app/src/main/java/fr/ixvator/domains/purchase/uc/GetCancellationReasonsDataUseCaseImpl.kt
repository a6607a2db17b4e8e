/*
 * Loads the reasons from CancellationReasonsRepository and returns its ResultOf unchanged.
 * SubmitCancellationUseCaseImpl uses the same repository to send the reason that was chosen.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.errors.CancellationReasonError
import fr.ixvator.domains.purchase.models.CancellationReasonsData
import fr.ixvator.domains.purchase.repositories.CancellationReasonsRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class GetCancellationReasonsDataUseCaseImpl @Inject constructor(
    private val cancellationReasonsRepository: CancellationReasonsRepository
) : GetCancellationReasonsDataUseCase {
    override suspend fun invoke(purchaseId: String): ResultOf<CancellationReasonsData, CancellationReasonError> {
        // Errors are not mapped here, so whatever CancellationReasonError the repository reports
        // reaches the caller.
        return cancellationReasonsRepository.getCancellationReasonsData(purchaseId = purchaseId)
    }
}
