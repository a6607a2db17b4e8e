/*
 * Closed set of failures that toInitFailure produces: transport and parsing problems, a generic
 * technical fallback, and one case per recognised HTTP status.
 */
package fr.ixvator.repositories.credentialsprorepository.ixvator.entities.init

sealed interface InitFailure {
    data object Technical : InitFailure
    data object Network : InitFailure
    data object BadFormat : InitFailure

    data object NotFound : InitFailure
    data object Forbidden : InitFailure
    data object UnprocessableEntity : InitFailure
    data object Conflict : InitFailure
    data object ServiceUnavailable : InitFailure
    data object TooManyRequest : InitFailure
}
