/*
 * Defines the wire-cancel tracking events as data classes that override only legacyStep. Every
 * other field keeps whatever the base event class supplies.
 */
package fr.ixvator.libraries.vehiclecore.tracking.events

sealed class P2PVehicleWireCancelTrackingEvent : P2PVehicleTrackingEvent() {

    data class WireCancelLoadFromAdview(
        override val legacyStep: String? = "wire_cancel_load_from_adview"
    ) : P2PVehicleWireCancelTrackingEvent()

    /**
     * Each default legacyStep is the snake_case form of its class name, so the two load events
     * differ only by that string.
     */
    data class WireCancelLoadFromMessaging(
        override val legacyStep: String? = "wire_cancel_load_from_messaging"
    ) : P2PVehicleWireCancelTrackingEvent()

    data class WireCancelLoadError(
        override val legacyStep: String? = "wire_cancel_load_error"
    ) : P2PVehicleWireCancelTrackingEvent()

    data class WireCancelOkClick(
        override val legacyStep: String? = "wire_cancel_ok_click"
    ) : P2PVehicleWireCancelTrackingEvent()
}
