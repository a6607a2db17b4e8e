/*
 * Fetched pickup code feedback: a rating with a message, or a no-feedback marker.
 */
package fr.ixvator.usecases.purchase.models

sealed class F2FPickupCodeFeedbacksResult {
    data class F2FPickupCodeFeedback(val rating: Int, val userMessage: String) : F2FPickupCodeFeedbacksResult()
    object NoF2FPickupCodeFeedback : F2FPickupCodeFeedbacksResult()
}
