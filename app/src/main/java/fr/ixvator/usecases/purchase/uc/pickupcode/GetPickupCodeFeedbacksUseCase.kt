/*
 * Fetches the F2F pickup-code feedback for a purchase by forwarding to
 * PickupCodeFeedbacksRepository. The repository's ResultOf and F2FPickupCodeFeedbacksError come
 * back unchanged.
 */
package fr.ixvator.usecases.purchase.uc.pickupcode

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.purchase.models.F2FPickupCodeFeedbacksError
import fr.ixvator.usecases.purchase.models.F2FPickupCodeFeedbacksResult
import fr.ixvator.usecases.purchase.repositories.PickupCodeFeedbacksRepository
import javax.inject.Inject

class GetPickupCodeFeedbacksUseCase @Inject constructor(
    private val pickupCodeFeedbacksRepository: PickupCodeFeedbacksRepository,
) {
    /**
     * Operator invoke lets callers use the use case like a function taking only the purchase id.
     */
    suspend operator fun invoke(purchaseId: String): ResultOf<F2FPickupCodeFeedbacksResult, F2FPickupCodeFeedbacksError> {
        return pickupCodeFeedbacksRepository.getF2FPickupCodeFeedback(purchaseId)
    }
}
