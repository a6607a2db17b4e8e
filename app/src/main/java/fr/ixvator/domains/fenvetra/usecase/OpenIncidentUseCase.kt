package fr.ixvator.domains.fenvetra.usecase

import fr.ixvator.domains.fenvetra.mapper.mapToPurchaseException
import fr.ixvator.domains.fenvetra.model.PurchaseException
import fr.ixvator.domains.fenvetra.repository.OpenIncidentRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

/**
 * Use case to open an incident for a purchase.
 * Allows the user to declare a problem or issue with their purchase.
 */
class OpenIncidentUseCase @Inject constructor(
    private val repository: OpenIncidentRepository,
) {

    /**
     * Declares an incident for a purchase.
     *
     * @param purchaseId The unique identifier of the purchase
     * @param reason The reason/template for the incident declaration
     * @param description Optional detailed description of the problem
     * @return [ResultOf] with Unit on success or a [PurchaseException] on error
     */
    suspend operator fun invoke(
        purchaseId: String,
        reason: String,
        description: String?,
    ): ResultOf<Unit, PurchaseException> {
        // Success already carries Unit, so the response is returned as is instead of being
        // rebuilt. Only the failure needs mapping from PurchaseActionException to
        // PurchaseException. The description may be null and reaches the repository unchanged.
        return when (
            val response = repository.openIncident(
                purchaseId = purchaseId,
                reason = reason,
                description = description,
            )
        ) {
            is ResultOf.Success -> response
            is ResultOf.Failure -> ResultOf.Failure(response.value.mapToPurchaseException())
        }
    }
}
