/*
 * Closed set of failures a customer initialisation can end with; callers can match on it
 * exhaustively.
 */
package fr.ixvator.usecases.credentialsprousecase.ixvator.entities.init

sealed interface InitFailure {
    data object Forbidden : InitFailure
    data object Conflict : InitFailure
    data object NotFound : InitFailure
    data object ServiceUnavailable : InitFailure
    data object UnprocessableEntity : InitFailure
    data object Network : InitFailure
    data object Technical : InitFailure
    data object BadFormat : InitFailure
    data object TooManyRequest : InitFailure
}
