package fr.ixvator.repositories.lanmetra.entities.pickupcodefeedbacks

import fr.ixvator.usecases.purchase.models.F2FPickupCodeFeedbacksResult
import fr.ixvator.usecases.purchase.models.F2FPickupCodeFeedbacksResult.F2FPickupCodeFeedback
import fr.ixvator.usecases.purchase.models.F2FPickupCodeFeedbacksResult.NoF2FPickupCodeFeedback

/**
 * Map from [PickupCodeFeedbacksResponse] DTO to [F2FPickupCodeFeedbacksResult] model
 * @throws IllegalArgumentException in case of missing @NonNull params into the response DTO
 */
internal fun PickupCodeFeedbacksResponse.toF2FPickupCodeFeedbacksResult(): F2FPickupCodeFeedbacksResult =
    f2fPickupCode?.let { response ->
        val rating = requireNotNull(response.rating).toInt()
        // Once the feedback object is present, a null rating or message throws
        // IllegalArgumentException instead of falling back to NoF2FPickupCodeFeedback.
        val message = requireNotNull(response.userMessage)
        F2FPickupCodeFeedback(rating, message)
    } ?: NoF2FPickupCodeFeedback
