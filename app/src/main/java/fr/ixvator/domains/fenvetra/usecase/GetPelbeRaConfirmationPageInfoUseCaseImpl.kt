/*
 * Implements the page-info use case by passing the purchase id straight to the injected repository
 * and returning its ResultOf unchanged.
 */
package fr.ixvator.domains.fenvetra.usecase

import fr.ixvator.domains.fenvetra.exception.PelbeRaConfirmationException
import fr.ixvator.domains.fenvetra.model.DeliveryConfirmationPageData
import fr.ixvator.domains.fenvetra.repository.PelbeRaConfirmationRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GetPelbeRaConfirmationPageInfoUseCaseImpl @Inject constructor(
    private val repository: PelbeRaConfirmationRepository,
) : GetPelbeRaConfirmationPageInfoUseCase {
    override suspend fun invoke(
        purchaseId: String,
    ): ResultOf<DeliveryConfirmationPageData, PelbeRaConfirmationException> {
        // There is no mapping or validation here, so empty ids and failures are handled only by
        // the repository.
        return repository.getDeliveryConfirmationPageValues(purchaseId)
    }
}
