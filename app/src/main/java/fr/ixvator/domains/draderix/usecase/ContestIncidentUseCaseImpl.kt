/*
 * Contests a purchase incident by passing the purchase id and message to DradeRixRepository, then
 * converting any PurchaseActionException failure into a PurchaseException through
 * mapToPurchaseException, while the Unit success is returned unchanged.
 */
package fr.ixvator.domains.draderix.usecase

import fr.ixvator.domains.draderix.exception.PurchaseException
import fr.ixvator.domains.draderix.exception.mapToPurchaseException
import fr.ixvator.domains.draderix.repository.DradeRixRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import javax.inject.Inject

/**
 * Contests the current incident and sends the optional [message] describing the situation.
 */
class ContestIncidentUseCaseImpl @Inject constructor(
    private val repository: DradeRixRepository,
) : ContestIncidentUseCase {
    override suspend operator fun invoke(
        purchaseId: String,
        message: String?,
    ): ResultOf<Unit, out PurchaseException> {
        // The message is forwarded as is, so null, empty or blank text reaches the repository
        // without any check here.
        return repository.contestIncident(
            purchaseId,
            message,
        ).mapFailure { it.mapToPurchaseException() }
    }
}
