/*
 * Reports shipment-confirmation page views and button clicks to DomainTracker, each with the event
 * name p2p and a fixed journey step id. Every method builds a ShipmentConfirmationTrackingData
 * from fixed step, action and value choices. It adds a deal exchange type that
 * dealExchangeTypeFrom maps from the raw shipping type, then converts the result with
 * toTrackingDataLayer.
 */
package fr.ixvator.features.renleren.tracking

import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingData
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.toTrackingDataLayer
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class ShipmentConfirmationTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker
) : ShipmentConfirmationTracker {

    /**
     * No actionValue is given for the page view, so the default that
     * ShipmentConfirmationTrackingData declares for it is used.
     */
    override fun trackPageDisplayed(shippingType: String) {
        domainTracker.sendPageLoad(
            planJourneyStepId = "bdc_care-shipping_confirmation-shipping_confirmation_display",
            eventName = "p2p",
            datalayer = ShipmentConfirmationTrackingData(
                stepName = ShipmentConfirmationTrackingData.StepName.ShippingConfirmationDisplay,
                action = ShipmentConfirmationTrackingData.Action.Display,
                dealExchangeType = dealExchangeTypeFrom(shippingType)
            ).toTrackingDataLayer()
        )
    }

    /**
     * This shares its step id and step name with trackParcelHasNotSentButtonClick, so only
     * actionValue, here DeliveryConfirmation, tells the two buttons apart.
     */
    override fun trackConfirmParcelHasShippedButtonClick(shippingType: String) {
        domainTracker.sendClick(
            planJourneyStepId = "bdc_care-shipping_confirmation-shipping_confirmation_delivery",
            eventName = "p2p",
            datalayer = ShipmentConfirmationTrackingData(
                stepName = ShipmentConfirmationTrackingData.StepName.ShippingConfirmationDelivery,
                action = ShipmentConfirmationTrackingData.Action.EventCta,
                actionValue = ShipmentConfirmationTrackingData.ActionValue.DeliveryConfirmation,
                dealExchangeType = dealExchangeTypeFrom(shippingType)
            ).toTrackingDataLayer()
        )
    }

    /**
     * Same event as the confirm click except that actionValue is DeliveryNoConfirmation.
     */
    override fun trackParcelHasNotSentButtonClick(shippingType: String) {
        domainTracker.sendClick(
            planJourneyStepId = "bdc_care-shipping_confirmation-shipping_confirmation_delivery",
            eventName = "p2p",
            datalayer = ShipmentConfirmationTrackingData(
                stepName = ShipmentConfirmationTrackingData.StepName.ShippingConfirmationDelivery,
                action = ShipmentConfirmationTrackingData.Action.EventCta,
                actionValue = ShipmentConfirmationTrackingData.ActionValue.DeliveryNoConfirmation,
                dealExchangeType = dealExchangeTypeFrom(shippingType)
            ).toTrackingDataLayer()
        )
    }

    /**
     * Uses an exact, case-sensitive match: "custom_shipping" gives Custom, while any other value,
     * such as "Custom_Shipping" or "home_delivery", falls back to Default.
     */
    fun dealExchangeTypeFrom(shippingType: String): ShipmentConfirmationTrackingData.DealExchangeType {
        return if (shippingType == "custom_shipping") {
            ShipmentConfirmationTrackingData.DealExchangeType.Custom
        } else {
            ShipmentConfirmationTrackingData.DealExchangeType.Default
        }
    }
}
