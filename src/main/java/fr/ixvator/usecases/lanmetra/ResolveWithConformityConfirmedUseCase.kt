/*
 * Asks the repository to resolve a purchase as conformity confirmed and reduces the outcome to
 * PurchaseSuccess.Success or a PurchaseException.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.exception.mapToPurchaseException
import fr.ixvator.usecases.lanmetra.model.PurchaseSuccess

import javax.inject.Inject

class ResolveWithConformityConfirmedUseCase @Inject constructor(
    private val repository: LanmeTraRepository,
) {

    suspend operator fun invoke(purchaseId: String): ResultOf<out PurchaseSuccess, PurchaseException> {
        return repository.resolveWithConformityConfirmed(purchaseId)
            .mapFailure { it.mapToPurchaseException() }
            .mapSuccess { PurchaseSuccess.Success }
    }
}
