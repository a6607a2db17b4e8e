/*
 * Empty marker interface implemented by NotificationPreference; it declares no methods.
 */
package app.notification.model;

public interface NotificationPreferenceMarker {
}
