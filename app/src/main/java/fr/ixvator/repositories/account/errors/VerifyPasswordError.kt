package fr.ixvator.repositories.account.errors

/**
 * Failure reported by password verification, split so callers can tell a connectivity problem from
 * a server or data problem.
 */
sealed class VerifyPasswordError {

    /**
     * Network issue: API was unreachable.
     */
    object Network : VerifyPasswordError()

    /**
     * Server error or error with the data from the server.
     */
    object Technical : VerifyPasswordError()
}
