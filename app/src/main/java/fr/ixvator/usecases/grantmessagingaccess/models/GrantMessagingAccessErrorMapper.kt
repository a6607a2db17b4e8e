/*
 * Converts each repository messaging access error into the matching use case error, so callers of
 * the use case never see repository types.
 */
package fr.ixvator.usecases.grantmessagingaccess.models

import fr.ixvator.repositories.messagingaccess.entities.MessagingAccessError

internal fun MessagingAccessError.toGrantMessagingAccessError(): GrantMessagingAccessError {
    return when (this) {
        MessagingAccessError.UserNotAllowed -> GrantMessagingAccessError.UserNotAllowed
        MessagingAccessError.Generic -> GrantMessagingAccessError.Generic
    }
}
