/*
 * Submits a rating and an optional message as F2F pickup-code feedback for a purchase. The values
 * are forwarded as given to PickupCodeFeedbacksRepository, and its ResultOf comes back unchanged.
 */
package fr.ixvator.usecases.purchase.uc.pickupcode

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.purchase.models.F2FPickupCodeFeedbackSubmitError
import fr.ixvator.usecases.purchase.repositories.PickupCodeFeedbacksRepository
import javax.inject.Inject

class SubmitF2FPickupCodeFeedbackUseCase @Inject constructor(
    private val pickupCodeFeedbacksRepository: PickupCodeFeedbacksRepository,
) {
    suspend operator fun invoke(
        purchaseId: String,
        rating: Int,
        message: String? = null,
    ): ResultOf<Unit, F2FPickupCodeFeedbackSubmitError> {
        // message maps to the repository's userMessage by position, and leaving it null matches
        // the repository's own default.
        return pickupCodeFeedbacksRepository.submitF2FPickupCodeFeedback(purchaseId, rating, message)
    }
}
