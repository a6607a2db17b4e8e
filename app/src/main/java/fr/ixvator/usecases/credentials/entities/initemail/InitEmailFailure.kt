/*
 * Six singleton failure cases for email initialization, and because the interface is sealed every
 * exhaustive `when` must handle each one.
 */
package fr.ixvator.usecases.credentials.entities.initemail

sealed interface InitEmailFailure {
    data object Network : InitEmailFailure
    data object Technical : InitEmailFailure
    data object Unprocessable : InitEmailFailure
    data object Forbidden : InitEmailFailure
    data object Conflict : InitEmailFailure
    data object RateLimiting : InitEmailFailure
}
