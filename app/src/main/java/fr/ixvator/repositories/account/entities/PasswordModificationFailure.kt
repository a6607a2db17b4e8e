package fr.ixvator.repositories.account.entities

/**
 * Closed set of outcomes so callers can map each failure to its own message; add new cases here
 * and in the HTTP mapping.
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
