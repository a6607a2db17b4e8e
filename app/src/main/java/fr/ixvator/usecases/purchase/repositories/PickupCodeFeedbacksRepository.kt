/*
 * Suspending contract for reading and submitting the F2F pickup-code feedback of a purchase. The
 * read path and the submit path each have their own error type, wrapped in ResultOf.
 */
package fr.ixvator.usecases.purchase.repositories

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.purchase.models.F2FPickupCodeFeedbackSubmitError
import fr.ixvator.usecases.purchase.models.F2FPickupCodeFeedbacksError
import fr.ixvator.usecases.purchase.models.F2FPickupCodeFeedbacksResult

interface PickupCodeFeedbacksRepository {

    suspend fun getF2FPickupCodeFeedback(
        purchaseId: String
    ): ResultOf<F2FPickupCodeFeedbacksResult, F2FPickupCodeFeedbacksError>

    /**
     * userMessage defaults to null, so callers may send a rating without any text.
     */
    suspend fun submitF2FPickupCodeFeedback(
        purchaseId: String,
        rating: Int,
        userMessage: String? = null,
    ): ResultOf<Unit, F2FPickupCodeFeedbackSubmitError>
}
