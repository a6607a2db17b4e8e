/*
 * Lists the failure outcomes of an init call as singleton cases, so a when over InitFailure needs
 * no else branch.
 */
package fr.ixvator.repositories.credentialsprorepository.entities.init

sealed interface InitFailure {
    object Network : InitFailure
    object Technical : InitFailure
    object BadFormat : InitFailure
    object TooManyRequest : InitFailure
    object NotFound : InitFailure
    object Conflict : InitFailure
    object UnprocessableEntity : InitFailure
    object ServiceUnavailable : InitFailure
}
