/*
 * Closed set of messaging-level failures, each a singleton object with no details, so callers
 * compare them directly or match them with when.
 */
package fr.ixvator.domains.messaging.models

sealed class MessagingError {
    object AuthenticationError : MessagingError()
    object RetryableError : MessagingError()
    object UnknownError : MessagingError()
    object MessagingNotActivatedError : MessagingError()
    object UserNotEligible : MessagingError()
    object DataInconsistentError: MessagingError()
    object NotFoundError : MessagingError()
    object NetworkError : MessagingError()
}
