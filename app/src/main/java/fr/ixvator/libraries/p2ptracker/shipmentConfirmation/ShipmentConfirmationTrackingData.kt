/*
 * Models one analytics event from the shipment confirmation flow and flattens it into a string map
 * for tracking. Each field is an enum, and each enum entry carries a fixed string constant. The
 * extension function reads only those `value` strings and never the Kotlin entry names. Callers
 * build a `ShipmentConfirmationTrackingData` first and then call `toTrackingDataLayer()` on it. No
 * state is shared between calls, so each conversion depends only on the instance it is called on.
 */
package fr.ixvator.libraries.p2ptracker.shipmentConfirmation

import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_ACTION_DISPLAY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_ACTION_EVENT_CTA
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_ACTION_VALUE_ADD_TRACKING_CONFIRMATION
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_ACTION_VALUE_DELIVERY_CONFIRMATION
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_ACTION_VALUE_DELIVERY_NO_CONFIRMATION
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_ACTION_VALUE_EDIT_TRACKING_CONFIRMATION
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_DEAL_EXCHANGE_TYPE_CUSTOM
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_DEAL_EXCHANGE_TYPE_DEFAULT
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_PATH
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_PROJECT_NAME
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_STEP_NAME_SHIPPING_CONFIRMATION_DELIVERY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_STEP_NAME_SHIPPING_CONFIRMATION_DISPLAY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_STEP_NAME_TRACKING_INFO_ADD_FORM_DISPLAY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_STEP_NAME_TRACKING_INFO_ADD_PAGE_DELIVERY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_STEP_NAME_TRACKING_INFO_EDIT_FORM_DISPLAY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_ACTION_KEY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_ACTION_VALUE_KEY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_DEAL_EXCHANGE_TYPE_KEY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_ORIGINAL_SECTION_KEY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_PATH_KEY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_PROJECT_NAME_KEY
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingConstants.SHIPMENT_CONFIRMATION_TRACKING_STEP_NAME_KEY

/**
 * Tracking information of one shipment confirmation event: its step, action, optional action
 * value, deal exchange type and original section.
 */
data class ShipmentConfirmationTrackingData(
    val stepName: StepName,
    val action: Action,
    val actionValue: ActionValue? = null,
    val dealExchangeType: DealExchangeType?,
    val originalSection: OriginalSection? = null,
) {
    /**
     * Each entry's `value` is the string written under the step-name key, so renaming an entry
     * leaves the output unchanged, while changing its constant changes what is sent.
     */
    enum class StepName(val value: String) {
        ShippingConfirmationDisplay(SHIPMENT_CONFIRMATION_STEP_NAME_SHIPPING_CONFIRMATION_DISPLAY),
        ShippingConfirmationDelivery(SHIPMENT_CONFIRMATION_STEP_NAME_SHIPPING_CONFIRMATION_DELIVERY),
        TrackingInfoAddPageDelivery(SHIPMENT_CONFIRMATION_STEP_NAME_TRACKING_INFO_ADD_PAGE_DELIVERY),
        TrackingInfoAddFormDisplay(SHIPMENT_CONFIRMATION_STEP_NAME_TRACKING_INFO_ADD_FORM_DISPLAY),
        TrackingInfoEditFormDisplay(SHIPMENT_CONFIRMATION_STEP_NAME_TRACKING_INFO_EDIT_FORM_DISPLAY),
    }

    /**
     * The action is required, so every map gets a non-null action string; `Display` and `EventCta`
     * are the only two choices.
     */
    enum class Action(val value: String) {
        Display(SHIPMENT_CONFIRMATION_ACTION_DISPLAY),
        EventCta(SHIPMENT_CONFIRMATION_ACTION_EVENT_CTA),
    }

    /**
     * The action value is optional and defaults to null in the constructor, so an event built
     * without one still emits its key, paired with null.
     */
    enum class ActionValue(val value: String) {
        DeliveryConfirmation(SHIPMENT_CONFIRMATION_ACTION_VALUE_DELIVERY_CONFIRMATION),
        DeliveryNoConfirmation(SHIPMENT_CONFIRMATION_ACTION_VALUE_DELIVERY_NO_CONFIRMATION),
        AddTrackingConfirmation(SHIPMENT_CONFIRMATION_ACTION_VALUE_ADD_TRACKING_CONFIRMATION),
        EditTrackingConfirmation(SHIPMENT_CONFIRMATION_ACTION_VALUE_EDIT_TRACKING_CONFIRMATION),
    }

    /**
     * The constructor parameter of this type has no default, so every caller must pass an entry or
     * an explicit null; null produces a null value under the deal-exchange-type key.
     */
    enum class DealExchangeType(val value: String) {
        Default(SHIPMENT_CONFIRMATION_DEAL_EXCHANGE_TYPE_DEFAULT),
        Custom(SHIPMENT_CONFIRMATION_DEAL_EXCHANGE_TYPE_CUSTOM),
    }

    enum class OriginalSection(val value: String)
}

/**
 * Project name and path are fixed constants; the three optional fields map to null values rather
 * than being left out, so the map always holds all seven keys.
 */
internal fun ShipmentConfirmationTrackingData.toTrackingDataLayer(): Map<String, String?> {
    // `mapOf` keeps insertion order, and for duplicate keys it keeps the last pair, so these seven
    // key constants must stay distinct or entries would be lost. For example, building with
    // `StepName.ShippingConfirmationDisplay`, `Action.Display` and `DealExchangeType.Default`, and
    // leaving the rest at their defaults, gives project name and path from their constants. It
    // gives the step, action and deal-exchange strings from those entries, and null for both the
    // action value and the original section.
    return mapOf(
        SHIPMENT_CONFIRMATION_TRACKING_PROJECT_NAME_KEY to SHIPMENT_CONFIRMATION_PROJECT_NAME,
        SHIPMENT_CONFIRMATION_TRACKING_STEP_NAME_KEY to stepName.value,
        SHIPMENT_CONFIRMATION_TRACKING_ACTION_KEY to action.value,
        SHIPMENT_CONFIRMATION_TRACKING_ACTION_VALUE_KEY to actionValue?.value,
        SHIPMENT_CONFIRMATION_TRACKING_DEAL_EXCHANGE_TYPE_KEY to dealExchangeType?.value,
        SHIPMENT_CONFIRMATION_TRACKING_PATH_KEY to SHIPMENT_CONFIRMATION_PATH,
        SHIPMENT_CONFIRMATION_TRACKING_ORIGINAL_SECTION_KEY to originalSection?.value
    )
}
