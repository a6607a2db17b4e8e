/*
 * Opens an incident on a purchase by converting the use-case input into a repository request and
 * sending it. Only success or failure matters to callers, and errors are mapped to
 * PurchaseException.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.repositories.lanmetra.exception.PurchaseActionException
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.exception.mapToPurchaseException
import fr.ixvator.usecases.lanmetra.mapper.toIncidentOpeningRequest
import fr.ixvator.usecases.lanmetra.model.IncidentOpeningInfo
import javax.inject.Inject

class OpenIncidentUseCaseImpl @Inject constructor(
    private val repository: LanmeTraRepository,
) : OpenIncidentUseCase {
    override suspend operator fun invoke(
        purchaseId: String,
        incidentOpeningInfo: IncidentOpeningInfo,
    ): ResultOf<Unit, PurchaseException> {
        // The conversion to the request happens before the repository call. Any success payload is
        // discarded in favour of Unit. A failure has to be a PurchaseActionException, or the cast
        // throws instead of returning Failure.
        return when (
            val result = repository.openIncident(
                purchaseId,
                incidentOpeningInfo.toIncidentOpeningRequest(),
            )
        ) {
            is ResultOf.Success -> ResultOf.Success(Unit)
            is ResultOf.Failure -> ResultOf.Failure(
                mapToPurchaseException(result.value as PurchaseActionException),
            )
        }
    }
}
