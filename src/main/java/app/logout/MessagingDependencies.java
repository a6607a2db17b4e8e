/*
 * Bundles a DeliveryAddressSerializer, an AppBridge and a NotificationChannelManager into public
 * final fields, set once by the constructor. The field names session, config and logger do not
 * describe those types, so go by the declared types.
 */
package app.logout;

import app.bridge.AppBridge;
import app.config4.DeliveryAddressSerializer;
import app.notifications3.NotificationChannelManager;

/**
 * Holds messaging dependencies.
 */
public final class MessagingDependencies {

    public final DeliveryAddressSerializer session;
    public final AppBridge config;
    public final NotificationChannelManager logger;

    public MessagingDependencies(DeliveryAddressSerializer session, AppBridge config, NotificationChannelManager logger) {
        this.session = session;
        this.config = config;
        this.logger = logger;
    }

}
