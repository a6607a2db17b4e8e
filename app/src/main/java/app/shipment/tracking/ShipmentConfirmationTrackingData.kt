/*
 * Holds one tracking event's values: shipping step, call-to-action type and optional extra
 * details.
 */
package app.shipment.tracking

data class ShipmentConfirmationTrackingData(
    val stepName: ShippingScreen,
    val action: TrackingCtaType,
    val actionValue: ConfirmationAction? = null,
    val dealExchangeType: DisplayVariant?,
    val originalSection: String? = null,
)
