/*
 * Declares the three shipment-confirmation events, each taking only the raw shipping type string.
 */
package fr.ixvator.features.renleren.tracking

interface ShipmentConfirmationTracker {
    fun trackPageDisplayed(shippingType: String)
    fun trackConfirmParcelHasShippedButtonClick(shippingType: String)
    fun trackParcelHasNotSentButtonClick(shippingType: String)
}
