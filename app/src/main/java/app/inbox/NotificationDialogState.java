/*
 * Empty abstract base type for the notification dialog's state values.
 */
package app.inbox;

public abstract class NotificationDialogState {
}
