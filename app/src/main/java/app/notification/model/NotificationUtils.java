/*
 * Empty final class; NotificationChannelType exposes one instance as its Companion field.
 */
package app.notification.model;

public final class NotificationUtils {
}
