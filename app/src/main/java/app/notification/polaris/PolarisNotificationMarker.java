package app.notification.polaris;

/**
 * Interfaz marcadora vacía.
 */
public interface PolarisNotificationMarker {
}
