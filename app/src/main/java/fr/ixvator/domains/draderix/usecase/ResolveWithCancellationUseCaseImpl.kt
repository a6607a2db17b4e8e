/*
 * Resolves an incident by cancelling the purchase through DradeRixRepository, converting
 * PurchaseActionException failures with mapToPurchaseException and replacing the repository's Unit
 * success with PurchaseSuccess.Success.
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
 * Cancels the current purchase.
 */
class ResolveWithCancellationUseCaseImpl @Inject constructor(
    private val repository: DradeRixRepository,
) : ResolveWithCancellationUseCase {
    /**
     * The declared return type is narrower than the interface's out-projected one; only Success is
     * produced here, never PurchaseAlreadyValidated.
     */
    override suspend operator fun invoke(
        purchaseId: String,
    ): ResultOf<PurchaseSuccess, PurchaseException> {
        return repository
            .resolveWithCancellation(purchaseId)
            .mapFailure { it.mapToPurchaseException() }
            .map { PurchaseSuccess.Success }
    }
}
