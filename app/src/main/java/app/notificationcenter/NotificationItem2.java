/*
 * Declares an empty abstract type with no fields, methods or constructors.
 */
package app.notificationcenter;

public abstract class NotificationItem2 {}
