/*
 * Failure outcomes when submitting pickup code feedback; unexpected exceptions keep their
 * throwable.
 */
package fr.ixvator.usecases.purchase.models

sealed class F2FPickupCodeFeedbackSubmitError {
    object FeedbackSubmitError: F2FPickupCodeFeedbackSubmitError()
    data class UnknownError(val throwable: Throwable): F2FPickupCodeFeedbackSubmitError()
}
