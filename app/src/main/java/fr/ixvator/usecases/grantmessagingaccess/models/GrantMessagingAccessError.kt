package fr.ixvator.usecases.grantmessagingaccess.models

/**
 * Domain model for grant messaging access errors.
 */
sealed class GrantMessagingAccessError {
    /**
     * Error returned when the user is not allowed to grant messaging access.
     */
    object UserNotAllowed : GrantMessagingAccessError()

    /**
     * Generic error.
     */
    object Generic : GrantMessagingAccessError()
}
