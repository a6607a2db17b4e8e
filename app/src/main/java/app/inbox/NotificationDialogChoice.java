/*
 * Three shared NotificationDialogState values; with no equals override they compare by identity,
 * so callers must use these constants.
 */
package app.inbox;

public final class NotificationDialogChoice extends NotificationDialogState {
    public static final NotificationDialogChoice SHOWN = new NotificationDialogChoice();
    public static final NotificationDialogChoice DISMISSED = new NotificationDialogChoice();
    public static final NotificationDialogChoice DEFERRED = new NotificationDialogChoice();
}
