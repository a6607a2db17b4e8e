/*
 * Resolves an incident by confirming conformity through DradeRixRepository; failures become
 * PurchaseException via mapToPurchaseException and the Unit success becomes
 * PurchaseSuccess.Success.
 */
package fr.ixvator.domains.draderix.usecase

import fr.ixvator.domains.draderix.exception.PurchaseException
import fr.ixvator.domains.draderix.exception.mapToPurchaseException
import fr.ixvator.domains.draderix.model.PurchaseSuccess
import fr.ixvator.domains.draderix.repository.DradeRixRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.map
import fr.ixvator.libraries.resultof.mapFailure
import javax.inject.Inject

/**
 * Confirms that the item conforms.
 */
class ResolveWithConformityConfirmedUseCaseImpl @Inject constructor(
    private val repository: DradeRixRepository,
) : ResolveWithConformityConfirmedUseCase {
    /**
     * Declares non-projected types, which still satisfy the interface's out-projected return type.
     */
    override suspend operator fun invoke(
        purchaseId: String,
    ): ResultOf<PurchaseSuccess, PurchaseException> {
        return repository
            .resolveWithConformityConfirmed(purchaseId)
            .mapFailure { it.mapToPurchaseException() }
            .map {
                // The repository's Unit is discarded; PurchaseAlreadyValidated is never returned
                // by this class.
                PurchaseSuccess.Success
            }
    }
}
