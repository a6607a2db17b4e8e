/*
 * Unchecked exception with no message or cause, so only its type tells callers what failed.
 */
package fr.ixvator.repositories.notificationPreferences

class NotificationPreferencesRepositoryException : RuntimeException()
