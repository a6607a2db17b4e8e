/*
 * Unchecked exception that carries only a caller-supplied message, so callers need not declare it.
 */
package fr.ixvator.notification.managers

class NotificationRuntimeException(msg: String) : RuntimeException(msg)
