/*
 * Lists the two failure cases of an access request: user not allowed, or generic.
 */
package fr.ixvator.repositories.messagingaccess.entities

sealed class MessagingAccessError {
    object UserNotAllowed : MessagingAccessError()
    object Generic : MessagingAccessError()
}
