/*
 * Holds compile-time string constants for incident tracking: a shared event name, step and action
 * words, page names, and long click and display identifiers that all start with the same
 * "bdc_care-conformity_incident-" prefix. Every member is a const val, so its value is copied into
 * each call site at compile time, and callers must be rebuilt after a value changes.
 */
package fr.ixvator.libraries.p2ptracker.draderix

/**
 * Constants used in P2P Incident Tracking.
 */
object IncidentTrackingConstants {
    /** Event name we send to the tracking */
    const val P2P_INCIDENT_P2P_EVENT_NAME = "p2p"

    /**
     * The word "conformity_incident" also appears twice in the prefix of every identifier below.
     */
    const val P2P_INCIDENT_CONFORMITY_INCIDENT = "conformity_incident"
    const val P2P_INCIDENT_DISPLAY = "display"

    /** Click events  */
    const val P2P_INCIDENT_EVENT_CTA = "event_cta"
    /**
     * Action values are short snake_case words, unlike the dash-separated identifiers further
     * down.
     */
    const val P2P_INCIDENT_RESPOND_TO_BUYER = "respond_to_buyer"
    const val P2P_INCIDENT_CONTACT_DISPUTE = "contact_dispute"
    const val P2P_INCIDENT_MORE_SOLUTIONS = "more_solutions"
    const val P2P_INCIDENT_REFUND_BUYER = "refund_buyer"
    const val P2P_INCIDENT_BUYER_PAYMENT_LAUNCH = "buyer_payment_launch"
    const val P2P_INCIDENT_BUYER_PAYMENT_CANCEL = "buyer_payment_cancel"

    /**
     * The confirmation and cancel values form a pair that differs only in the last word.
     */
    const val P2P_INCIDENT_REFUND_BUYER_CONFIRMATION = "refund_buyer_confirmation"
    const val P2P_INCIDENT_REFUND_BUYER_CANCEL = "refund_buyer_cancel"

    const val P2P_INCIDENT_DISPUTE_OPENING_FORM = "dispute_opening_form"
    const val P2P_INCIDENT_DISPUTE_OPENING_CONTACT = "dispute_opening_contact"
    const val P2P_INCIDENT_DISPUTE_MONEY_UNBLOCKED = "dispute_money_unblocked"

    /** Pages  */
    const val P2P_INCIDENT_SELLER_REACTION_PAGE = "seller_reaction_page"
    const val P2P_INCIDENT_BUYER_REFUND_PAGE = "buyer_refund_page"
    const val P2P_INCIDENT_INCIDENT_SOLVED_PAGE = "incident_solved_page"

    /** Click Identifiers  */
    const val P2P_INCIDENT_BUYER_LAUNCH_PAYMENT_ID = "bdc_care-conformity_incident-conformity_incident_buyer_launch_payment"
    const val P2P_INCIDENT_BUYER_CANCEL_PAYMENT_ID = "bdc_care-conformity_incident-conformity_incident_buyer_cancel_payment"

    const val P2P_INCIDENT_OPENING_FORM_ID = "bdc_care-conformity_incident-conformity_incident_dispute_opening_form"
    /**
     * Equals P2P_INCIDENT_OPENING_FORM_ID with "_solutions" appended.
     */
    const val P2P_INCIDENT_OPENING_FORM_SOLUTIONS_ID = "bdc_care-conformity_incident-conformity_incident_dispute_opening_form_solutions"

    const val P2P_INCIDENT_SELLER_REACTION_ID = "bdc_care-conformity_incident-conformity_incident_seller_reaction"
    const val P2P_INCIDENT_BUYER_REFUND_ID = "bdc_care-conformity_incident-conformity_incident_buyer_refund"
    const val P2P_INCIDENT_INCIDENT_SOLVED_ID = "bdc_care-conformity_incident-conformity_incident_incident_solved"

    /** Display Identifiers  */
    const val P2P_INCIDENT_OPENING_FORM_DISPLAY_ID = "bdc_care-conformity_incident-conformity_incident_dispute_opening_form_display"

    /**
     * Each display identifier is its click identifier with "_display" appended; for example, this
     * one is P2P_INCIDENT_SELLER_REACTION_ID plus "_display".
     */
    const val P2P_INCIDENT_SELLER_REACTION_DISPLAY_ID = "bdc_care-conformity_incident-conformity_incident_seller_reaction_display"
    const val P2P_INCIDENT_BUYER_REFUND_DISPLAY_ID = "bdc_care-conformity_incident-conformity_incident_buyer_refund_display"
    const val P2P_INCIDENT_INCIDENT_SOLVED_DISPLAY_ID = "bdc_care-conformity_incident-conformity_incident_incident_solved_display"
}
