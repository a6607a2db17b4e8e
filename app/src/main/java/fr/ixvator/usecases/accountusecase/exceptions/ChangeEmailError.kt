/*
 * Sealed exception whose ten singleton cases classify why an email change failed; each case is an
 * object, so callers can match it with a when on its type.
 */
package fr.ixvator.usecases.accountusecase.exceptions

sealed class ChangeEmailError : Exception() {
    object NotFound : ChangeEmailError()

    object ConflictEmail : ChangeEmailError()

    object Unauthorized : ChangeEmailError()

    object UnprocessedEntity : ChangeEmailError()

    object Network : ChangeEmailError()

    object TooManyRequest : ChangeEmailError()

    object BadRequest : ChangeEmailError()

    object Forbidden : ChangeEmailError()

    object ServiceUnavailable : ChangeEmailError()

    object Technical : ChangeEmailError()
}
