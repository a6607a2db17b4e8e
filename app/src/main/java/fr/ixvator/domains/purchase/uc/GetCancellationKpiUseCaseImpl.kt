/*
 * Fetches the projected sanction status after a cancellation from CancellationKpiRepository and
 * flattens its ResultOf into a nullable CancellationKpi.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.CancellationKpi
import fr.ixvator.domains.purchase.repositories.CancellationKpiRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class GetCancellationKpiUseCaseImpl @Inject constructor(
    private val cancellationKpiRepository: CancellationKpiRepository
) : GetCancellationKpiUseCase {
    override suspend operator fun invoke(purchaseId: String): CancellationKpi? =
        when (val result = cancellationKpiRepository.getProjectedSanctionStatusAfterCancellation(purchaseId)) {
            is ResultOf.Success -> result.value
            is ResultOf.Failure -> null
        }
}
