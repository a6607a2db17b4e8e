package fr.ixvator.usecases.accountusecase.entities

import fr.ixvator.repositories.account.entities.PasswordModificationFailure as RepositoryPasswordModificationFailure

/**
 * Why a password modification failed, as the account use case hands it to the screens.
 */
sealed interface PasswordModificationFailure {
    /** Current password provided by the user is invalid. */
    data object InvalidCurrentPassword : PasswordModificationFailure

    /** Current password and new password are the same. */
    data object SamePassword : PasswordModificationFailure

    /** The new password format is invalid. */
    data object InvalidNewPasswordFormat : PasswordModificationFailure

    /** The new password is considered as unsafe by the backend. */
    data object UnsafePassword : PasswordModificationFailure

    /** The user can no longer attempt to modify the password. */
    data object TooManyAttempts : PasswordModificationFailure

    /** Technical error. */
    data object Technical : PasswordModificationFailure

    /** Network error. */
    data object Network : PasswordModificationFailure
}

/**
 * Maps the repository's failure to the use case's failure of the same name.
 */
fun RepositoryPasswordModificationFailure.toPasswordModificationFailure(): PasswordModificationFailure =
    when (this) {
        RepositoryPasswordModificationFailure.InvalidCurrentPassword -> PasswordModificationFailure.InvalidCurrentPassword
        RepositoryPasswordModificationFailure.SamePassword -> PasswordModificationFailure.SamePassword
        RepositoryPasswordModificationFailure.InvalidNewPasswordFormat -> PasswordModificationFailure.InvalidNewPasswordFormat
        RepositoryPasswordModificationFailure.UnsafePassword -> PasswordModificationFailure.UnsafePassword
        RepositoryPasswordModificationFailure.TooManyAttempts -> PasswordModificationFailure.TooManyAttempts
        RepositoryPasswordModificationFailure.Technical -> PasswordModificationFailure.Technical
        RepositoryPasswordModificationFailure.Network -> PasswordModificationFailure.Network
    }
