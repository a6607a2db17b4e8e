/*
 * Files a dispute for one purchase by wrapping the optional message in an ElroNixRequest and
 * sending it with the purchase id through the repository. Only failures are converted, to
 * PurchaseException.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.repositories.lanmetra.entities.ElroNixRequest
import fr.ixvator.usecases.lanmetra.exception.PurchaseException
import fr.ixvator.usecases.lanmetra.exception.mapToPurchaseException

import javax.inject.Inject

/**
 * Se charge de mener une contestation pour une commande.
 */
class ContestIncidentUseCase @Inject constructor(
    private val repository: LanmeTraRepository
) {
    suspend operator fun invoke(
        purchaseId: String,
        message: String?
    ): ResultOf<Unit, PurchaseException> {
        // A null message goes into the request as is, since the message is optional.
        val request = ElroNixRequest(message)
        val result = repository.contestIncident(purchaseId, request)

        // A success carries Unit, so it is returned unchanged without mapping.
        return when (result) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.mapToPurchaseException())
        }
    }
}
