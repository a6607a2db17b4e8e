/*
 * Holds compile-time string constants for parcel tracking: the event name, display and action
 * words, two action values, and click and display identifiers that all start with
 * "bdc_care-shipping_incident_v2-". The values "p2p", "display", "event_cta" and "more_solutions"
 * are the same strings as their incident tracking counterparts, so both trackers send identical
 * values for them.
 */
package fr.ixvator.libraries.p2ptracker.pelbera

/**
 * Constants used in P2P Parcel Tracking.
 */
object RenteMexConstants {
    /** Event name we send to the tracking */
    const val P2P_PARCEL_P2P_EVENT_NAME = "p2p"

    /** Display event */
    const val P2P_PARCEL_DISPLAY = "display"

    /** Action */
    const val P2P_PARCEL_EVENT_CTA = "event_cta"
    /**
     * The no-confirmation and confirmation values differ only by the "no_" segment.
     */
    const val P2P_PARCEL_DELIVERY_NO_CONFIRMATION = "delivery_no_confirmation"
    const val P2P_PARCEL_DELIVERY_CONFIRMATION = "delivery_confirmation"
    const val P2P_PARCEL_HAPPY_PATH = "happy_path"
    const val P2P_PARCEL_FOLLOW_PACKAGE = "follow_package"
    const val P2P_PARCEL_PACKAGE_INCIDENT = "package_incident"
    const val P2P_PARCEL_DELIVERY_INCIDENT_HELP_FORM = "delivery_incident_help_form"
    /**
     * Double door values appear here and again in
     * P2P_PARCEL_CONFORMITY_PARCEL_RECEPTION_DOUBLE_DOOR, and each has its own click identifier
     * further down.
     */
    const val P2P_PARCEL_DELIVERY_INCIDENT_DOUBLE_DOOR = "delivery_incident_double_door"
    const val P2P_PARCEL_MORE_SOLUTIONS = "more_solutions"
    const val P2P_PARCEL_CONTACT_INCIDENT = "contact_incident"
    const val P2P_PARCEL_ASK_FOR_HELP = "ask_for_help"
    const val P2P_PARCEL_CONFORMITY_PARCEL_RECEPTION_DOUBLE_DOOR = "conformity_parcel_reception_double_door"
    const val P2P_PARCEL_PREVIOUS_STEP = "previous_step"
    const val P2P_PARCEL_CONFIRM_PARCEL = "comfirm_parcel"
    const val P2P_PARCEL_WAIT_MORE = "wait_more"

    /** Action Value  */
    const val P2P_PARCEL_DELIVERY_PAGE = "delivery_page"
    const val P2P_PARCEL_SHOW_ON_THE_MAP = "show_on_the_map"

    /** Click Identifier  */
    const val P2P_PARCEL_DELIVERY_PAGE_V2_CTA_ID = "bdc_care-shipping_incident_v2-delivery_page_cta"
    const val P2P_PARCEL_DELIVERY_INCIDENT_HELP_FORM_CTA_ID = "bdc_care-shipping_incident_v2-delivery_incident_help_form_cta"
    /**
     * Ends with "_solutions" rather than "_cta", unlike the help form click identifier above it.
     */
    const val P2P_PARCEL_DELIVERY_INCIDENT_HELP_FORM_SOLUTIONS_CTA_ID = "bdc_care-shipping_incident_v2-delivery_incident_help_form_solutions"
    /**
     * Its value ends in "_contact", not in "_cta" or "_display".
     */
    const val P2P_PARCEL_DELIVERY_INCIDENT_V2_HELP_FORM_ID = "bdc_care-shipping_incident_v2-delivery_incident_help_form_contact"
    const val P2P_PARCEL_DELIVERY_PAGE_V2_DELIVERY_ID = "bdc_care-shipping_incident_v2-delivery_page_delivery"
    const val P2P_PARCEL_DELIVERY_PAGE_V2_MAP_CTA_ID = "bdc_care-shipping_incident_v2-delivery_page_cta_map"
    const val P2P_PARCEL_DELIVERY_INCIDENT_DOUBLE_DOOR_CTA_ID = "bdc_care-shipping_incident_v2-delivery_incident_double_door_cta"
    const val P2P_PARCEL_CONFORMITY_PARCEL_RECEPTION_DOUBLE_DOOR_CTA_ID = "bdc_care-shipping_incident_v2-conformity_parcel_reception_double_door_cta"
    /**
     * Matches the reception identifier above, except that "previous_step" takes the place of
     * "reception".
     */
    const val P2P_PARCEL_CONFORMITY_PARCEL_PREVIOUS_STEP_DOUBLE_DOOR_CTA_ID = "bdc_care-shipping_incident_v2-conformity_parcel_previous_step_double_door_cta"
    /**
     * Display identifiers end with "_display" and use the same prefix as the click identifiers.
     */
    const val P2P_PARCEL_DELIVERY_INCIDENT_DOUBLE_DOOR_DISPLAY_ID = "bdc_care-shipping_incident_v2-delivery_incident_double_door_display"
    const val P2P_PARCEL_DELIVERY_INCIDENT_HELP_FORM_V2_DISPLAY_ID = "bdc_care-shipping_incident_v2-delivery_incident_help_form_display"
    const val P2P_PARCEL_DELIVERY_PAGE_V2_DISPLAY_ID = "bdc_care-shipping_incident_v2-delivery_page_display"
}
