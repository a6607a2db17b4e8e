/*
 * Four shared NotificationCategory instances on an empty abstract base; with no equals override,
 * they compare by reference.
 */
package app.notification.model;

public final class NotificationCategory extends NotificationCategoryBase {
    public static final NotificationCategory Immediate = new NotificationCategory();
    public static final NotificationCategory Delayed = new NotificationCategory();
    public static final NotificationCategory Scheduled = new NotificationCategory();
    public static final NotificationCategory Recurring = new NotificationCategory();
}
