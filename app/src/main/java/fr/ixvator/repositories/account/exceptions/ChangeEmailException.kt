package fr.ixvator.repositories.account.exceptions

/**
 * All possible error cases when trying to change a user's email in the backend
 * */
sealed class ChangeEmailException : Exception() {
    /**
     * Each case is one shared instance, so identity and `is` checks both match. This hierarchy has
     * no Forbidden case.
     */
    object Network : ChangeEmailException()
    object ServiceUnavailable : ChangeEmailException()
    object TooManyRequest : ChangeEmailException()
    object Unauthorized : ChangeEmailException()
    object BadRequest : ChangeEmailException()
    object NotFound : ChangeEmailException()
    object UnprocessedEntity : ChangeEmailException()
    object ConflictEmail : ChangeEmailException()
    object Technical : ChangeEmailException()
}
