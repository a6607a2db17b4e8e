/*
 * Closed set of nine login failure values; because the class is sealed, a when over them is
 * exhaustive without an else branch.
 */
package fr.ixvator.repositories.login.entities

/**
 * Failures of the login call.
 */
sealed class LoginException {
    data object BadRequest : LoginException()
    data object Forbidden : LoginException()
    data object Network : LoginException()
    data object NotAcceptable : LoginException()
    data object NotFound : LoginException()
    data object Technical : LoginException()
    data object TooManyRequest : LoginException()
    data object Unauthorized : LoginException()
    data object Unavailable : LoginException()
}
