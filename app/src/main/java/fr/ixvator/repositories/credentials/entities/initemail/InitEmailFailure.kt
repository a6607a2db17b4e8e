package fr.ixvator.repositories.credentials.entities.initemail

/**
 * Failure when initializing an email.
 */
sealed interface InitEmailFailure {

    /**
     * Failed because of a technical error.
     */
    data object Technical : InitEmailFailure

    /**
     * Failed because the request was forbidden.
     */
    data object Forbidden : InitEmailFailure

    /**
     * Failed because of a conflict with the email address.
     */
    data object Conflict : InitEmailFailure

    /**
     * Failed because the rate limiting threshold has been reached.
     */
    data object RateLimiting : InitEmailFailure

    /**
     * Failed because the request could not be processed.
     */
    data object Unprocessable : InitEmailFailure

    /**
     * Could not reach the backend because of a network problem.
     */
    data object Network : InitEmailFailure
}
