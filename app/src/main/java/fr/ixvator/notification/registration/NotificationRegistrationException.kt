package fr.ixvator.notification.registration

/**
 * An exception thrown when an error happened during the notification registration
 */
internal class NotificationRegistrationException(throwable: Throwable) : Exception(throwable)
