/*
 * Lists each outcome a failed email change can end in as a closed set of singleton cases, so a
 * `when` over them must cover every case.
 */
package fr.ixvator.repositories.account.errors

sealed interface ChangeEmailError {
    data object Network : ChangeEmailError
    data object ServiceUnavailable : ChangeEmailError
    data object TooManyRequest : ChangeEmailError
    data object Unauthorized : ChangeEmailError
    data object BadRequest : ChangeEmailError
    data object Forbidden : ChangeEmailError
    data object NotFound : ChangeEmailError
    data object UnprocessedEntity : ChangeEmailError
    data object ConflictEmail : ChangeEmailError
    data object Technical : ChangeEmailError
}
