/*
 * Holds the fixed strings for tracking the shipment confirmation journey in one object of
 * compile-time constants: data-layer keys, the values set under those keys, and a step name paired
 * with a journey step id for each screen or button. Every member is a const val, so its string is
 * inlined into callers at compile time, and changing one needs those callers rebuilt. The key
 * strings project_name, step_name, action, action_value and deal_exchange_type are the same as the
 * matching keys in P2PTrackingConstants.
 */
package fr.ixvator.libraries.p2ptracker.shipmentConfirmation

/**
 * Tracking constants related to Shipment Confirmation journey
 */
public object ShipmentConfirmationTrackingConstants {
    /**
     * Keys of the tracking map; the constants further down are the values meant to sit under them,
     * for example SHIPMENT_CONFIRMATION_PROJECT_NAME under the project name key.
     */
    public const val SHIPMENT_CONFIRMATION_TRACKING_PROJECT_NAME_KEY: String = "project_name"
    public const val SHIPMENT_CONFIRMATION_TRACKING_STEP_NAME_KEY: String = "step_name"
    public const val SHIPMENT_CONFIRMATION_TRACKING_ACTION_KEY: String = "action"
    public const val SHIPMENT_CONFIRMATION_TRACKING_ACTION_VALUE_KEY: String = "action_value"
    public const val SHIPMENT_CONFIRMATION_TRACKING_ORIGINAL_SECTION_KEY: String = "original_section"
    public const val SHIPMENT_CONFIRMATION_TRACKING_DEAL_EXCHANGE_TYPE_KEY: String = "deal_exchange_type"
    public const val SHIPMENT_CONFIRMATION_TRACKING_PATH_KEY: String = "path"
    /**
     * Project value and path value for this journey; the path value goes under the path key.
     */
    public const val SHIPMENT_CONFIRMATION_PROJECT_NAME: String = "shipping_confirmation_tracking"
    public const val SHIPMENT_CONFIRMATION_PATH: String = "tracking_information"
    /**
     * Each step name below is followed by its journey step id, which joins a prefix, the journey
     * and the step with hyphens, as in bdc_care, shipping_confirmation and
     * shipping_confirmation_display.
     */
    public const val SHIPMENT_CONFIRMATION_STEP_NAME_SHIPPING_CONFIRMATION_DISPLAY: String =
        "shipping_confirmation"
    public const val SHIPMENT_CONFIRMATION_JOURNEY_STEP_ID_SHIPPING_CONFIRMATION_DISPLAY: String =
        "bdc_care-shipping_confirmation-shipping_confirmation_display"
    public const val SHIPMENT_CONFIRMATION_STEP_NAME_SHIPPING_CONFIRMATION_DELIVERY: String =
        "shipping_confirmation_delivery"
    public const val SHIPMENT_CONFIRMATION_JOURNEY_STEP_ID_SHIPPING_CONFIRMATION_BUTTON_DELIVERY: String =
        "bdc_care-shipping_confirmation-shipping_confirmation_delivery"
    /**
     * Although the name mentions tracking info, this step name is sale_detail, the same string as
     * P2P_TRANSACTIONS_SALE_DETAIL.
     */
    public const val SHIPMENT_CONFIRMATION_STEP_NAME_TRACKING_INFO_ADD_PAGE_DELIVERY: String =
        "sale_detail"
    public const val SHIPMENT_CONFIRMATION_JOURNEY_STEP_ID_TRACKING_INFO_BUTTON_DELIVERY: String =
        "bdc_care-shipping_confirmation-tracking_info_delivery"
    public const val SHIPMENT_CONFIRMATION_STEP_NAME_TRACKING_INFO_ADD_FORM_DISPLAY: String =
        "tracking_info_add_form"
    public const val SHIPMENT_CONFIRMATION_JOURNEY_STEP_ID_TRACKING_INFO_ADD_FORM_DISPLAY: String =
        "bdc_care-shipping_confirmation-tracking_info_add_form_display"
    public const val SHIPMENT_CONFIRMATION_STEP_NAME_TRACKING_INFO_EDIT_FORM_DISPLAY: String =
        "tracking_info_edit_form"
    public const val SHIPMENT_CONFIRMATION_JOURNEY_STEP_ID_TRACKING_INFO_EDIT_FORM_DISPLAY: String =
        "bdc_care-shipping_confirmation-tracking_info_edit_form_display"
    public const val SHIPMENT_CONFIRMATION_STEP_NAME_CONFIRM_SHIPMENT: String = "confirm_shipment"
    /**
     * The middle segment of this id is shipping_confirmation_tracking rather than
     * shipping_confirmation, so matching on shipping_confirmation alone does not find this id.
     */
    public const val SHIPMENT_CONFIRMATION_JOURNEY_STEP_ID_CONFIRM_SHIPPING_BUTTON: String =
        "bdc_care-shipping_confirmation_tracking-confirm_shipping_button"
    /**
     * Values for the action key; the constants after them go under the action value key.
     */
    public const val SHIPMENT_CONFIRMATION_ACTION_DISPLAY: String = "display"
    public const val SHIPMENT_CONFIRMATION_ACTION_EVENT_CTA: String = "event_cta"
    public const val SHIPMENT_CONFIRMATION_ACTION_VALUE_DELIVERY_CONFIRMATION: String =
        "delivery_confirmation"
    public const val SHIPMENT_CONFIRMATION_ACTION_VALUE_DELIVERY_NO_CONFIRMATION: String =
        "delivery_no_confirmation"
    public const val SHIPMENT_CONFIRMATION_ACTION_VALUE_ADD_TRACKING_CONFIRMATION: String =
        "add_tracking_confirmation"
    public const val SHIPMENT_CONFIRMATION_ACTION_VALUE_EDIT_TRACKING_CONFIRMATION: String =
        "edit_tracking_confirmation"
    public const val SHIPMENT_CONFIRMATION_ACTION_VALUE_CONFIRM_SHIPMENT: String =
        "confirm_shipment"
    /**
     * Values for the original section key, followed by the values for the deal exchange type key.
     */
    public const val SHIPMENT_CONFIRMATION_ORIGINAL_SECTION_MESSAGING: String = "messaging"
    public const val SHIPMENT_CONFIRMATION_ORIGINAL_SECTION_SALES_PAGE: String = "sales_page"
    public const val SHIPMENT_CONFIRMATION_DEAL_EXCHANGE_TYPE_DEFAULT: String = "default"
    public const val SHIPMENT_CONFIRMATION_DEAL_EXCHANGE_TYPE_CUSTOM: String = "custom"
    /**
     * Event name with the same string as P2PTrackingConstants.P2P_EVENT_NAME.
     */
    public const val SHIPMENT_CONFIRMATION_P2P_EVENT_NAME: String = "p2p"
}
