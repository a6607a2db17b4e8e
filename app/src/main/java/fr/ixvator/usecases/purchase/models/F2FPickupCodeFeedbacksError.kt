/*
 * Failure cases when fetching pickup code feedback; only the first case carries an Int code.
 */
package fr.ixvator.usecases.purchase.models

sealed class F2FPickupCodeFeedbacksError {
    data class PickupCodeFeedbacksError(val code: Int): F2FPickupCodeFeedbacksError()
    object Technical : F2FPickupCodeFeedbacksError()
    data class UnknownError(val throwable: Throwable): F2FPickupCodeFeedbacksError()
}
