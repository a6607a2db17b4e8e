/*
 * Six shared NotificationPreference instances, one per preference kind; the class has no fields
 * and no equals override, so the constants differ only by reference.
 */
package app.notification.model;

public final class NotificationPreference implements NotificationPreferenceMarker {
    public static final NotificationPreference Marketing = new NotificationPreference();
    public static final NotificationPreference Transactional = new NotificationPreference();
    public static final NotificationPreference Reminder = new NotificationPreference();
    public static final NotificationPreference Promotions = new NotificationPreference();
    public static final NotificationPreference Security = new NotificationPreference();
    public static final NotificationPreference System = new NotificationPreference();
}
