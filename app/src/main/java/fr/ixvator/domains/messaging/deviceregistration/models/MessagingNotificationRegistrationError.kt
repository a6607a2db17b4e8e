/*
 * Registration failures split into one that keeps its cause and one carrying no data.
 */
package fr.ixvator.domains.messaging.deviceregistration.models

sealed interface MessagingNotificationRegistrationError {
    data class Unrecoverable(val throwable: Throwable) : MessagingNotificationRegistrationError
    data object Recoverable : MessagingNotificationRegistrationError
}
