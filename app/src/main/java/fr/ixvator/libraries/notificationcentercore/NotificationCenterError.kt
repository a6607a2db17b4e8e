/*
 * Closed set of notification center failure kinds, each a stateless singleton.
 */
package fr.ixvator.libraries.notificationcentercore

sealed class NotificationCenterError {
    object AuthenticationError : NotificationCenterError()
    object BatchError : NotificationCenterError()
    object UnknownError : NotificationCenterError()
}
