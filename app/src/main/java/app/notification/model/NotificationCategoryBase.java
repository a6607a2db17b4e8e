/*
 * Empty abstract parent of NotificationCategory, with no state or methods.
 */
package app.notification.model;

public abstract class NotificationCategoryBase {
}
