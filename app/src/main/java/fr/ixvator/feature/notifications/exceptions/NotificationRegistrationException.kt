/*
 * Wraps a throwable raised during notification registration, keeping it as the cause.
 */
package fr.ixvator.feature.notifications.exceptions

class NotificationRegistrationException(throwable: Throwable) : Exception(throwable)
