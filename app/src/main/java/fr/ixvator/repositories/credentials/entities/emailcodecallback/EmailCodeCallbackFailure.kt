package fr.ixvator.repositories.credentials.entities.emailcodecallback

/**
 * Outcomes of an email code callback; the hierarchy is sealed, so a `when` over it is exhaustive
 * without an else branch.
 */
sealed class EmailCodeCallbackFailure {
    /**
     * A technical error occurred
     */
    object Technical : EmailCodeCallbackFailure()

    /**
     * A problem occurs on the network
     */
    object Network : EmailCodeCallbackFailure()

    /**
     * Too many requests
     */
    object TooManyRequest : EmailCodeCallbackFailure()
}
