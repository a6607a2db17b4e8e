package fr.ixvator.repositories.policies.entities

/**
 * Errors occurring when interacting with policies.
 */
sealed class PoliciesNetworkError {
    /**
     * Error linked to connectivity
     */
    object Network : PoliciesNetworkError()

    /**
     * Technical, server or mapping exception
     */
    object Technical : PoliciesNetworkError()
}
