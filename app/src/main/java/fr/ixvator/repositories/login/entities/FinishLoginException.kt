/*
 * Closed set of failures for finishing a login; because the class is sealed, a when over it is
 * exhaustive without an else branch.
 */
package fr.ixvator.repositories.login.entities

/**
 * Failures of the call that finishes the login.
 */
sealed class FinishLoginException {
    data object BadRequest : FinishLoginException()
    data object Network : FinishLoginException()
    data object Technical : FinishLoginException()
    data object Unauthorized : FinishLoginException()
    data object Unavailable : FinishLoginException()
    data object UnsuccessfulLoginException : FinishLoginException()
}
