package app.notification.polaris;

import fr.ixvator.notification.services.PolarisNotificationDeleteListenerService;

/**
 * Referencias a nombres de clase de listeners polaris.
 */
public abstract class NotificationListenerNames {
    /**
     * The class name is resolved from the class literal, so renaming the service keeps this value
     * correct.
     */
    public static final String deleteListenerClassName = PolarisNotificationDeleteListenerService.class.getName();
}
