/*
 * Defines the closed set of discovery-path tracking events for homepage buyer and seller widgets,
 * each a data class whose defaults fix its path, legacyStep and, for seller widgets,
 * dealInitiator. Because the hierarchy is sealed, a when over these events can be exhaustive
 * without an else branch. Widgets come in load and close pairs that differ only in the legacyStep
 * suffix.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

sealed class P2PVehicleDiscoveryTrackingEvent : P2PVehicleTrackingEvent() {

    /**
     * Buyer events do not override dealInitiator, so they carry whatever P2PVehicleTrackingEvent
     * supplies rather than seller.
     */
    data class HomepageBuyerWidgetWarrantyLoad(
        override val path: String = "discovery",
        override val legacyStep: String? = "homepage_buyer_widget_warranty_load"
    ) : P2PVehicleDiscoveryTrackingEvent()

    data class HomepageBuyerWidgetWarrantyClose(
        override val path: String = "discovery",
        override val legacyStep: String? = "homepage_buyer_widget_warranty_close"
    ) : P2PVehicleDiscoveryTrackingEvent()

    /**
     * Every constructor argument has a default, so two no-argument instances are equal under
     * data-class equality, and passing a different path still yields the same subtype.
     */
    data class HomepageSellerWidgetAwarenessLoad(
        override val path: String = "discovery",
        override val legacyStep: String? = "homepage_seller_widget_awareness_load",
        override val dealInitiator: String = "seller"
    ) : P2PVehicleDiscoveryTrackingEvent()

    data class HomepageSellerWidgetAwarenessClose(
        override val path: String = "discovery",
        override val legacyStep: String? = "homepage_seller_widget_awareness_close",
        override val dealInitiator: String = "seller"
    ) : P2PVehicleDiscoveryTrackingEvent()

    data class HomepageSellerWidgetInvitationLoad(
        override val path: String = "discovery",
        override val legacyStep: String? = "homepage_seller_widget_invitation_load",
        override val dealInitiator: String = "seller"
    ) : P2PVehicleDiscoveryTrackingEvent()

    data class HomepageSellerWidgetInvitationClose(
        override val path: String = "discovery",
        override val legacyStep: String? = "homepage_seller_widget_invitation_close",
        override val dealInitiator: String = "seller"
    ) : P2PVehicleDiscoveryTrackingEvent()

    data class HomepageSellerWidgetPayoutLoad(
        override val path: String = "discovery",
        override val legacyStep: String? = "homepage_seller_widget_payout_load",
        override val dealInitiator: String = "seller"
    ) : P2PVehicleDiscoveryTrackingEvent()

    data class HomepageSellerWidgetPayoutClose(
        override val path: String = "discovery",
        override val legacyStep: String? = "homepage_seller_widget_payout_close",
        override val dealInitiator: String = "seller"
    ) : P2PVehicleDiscoveryTrackingEvent()
}
