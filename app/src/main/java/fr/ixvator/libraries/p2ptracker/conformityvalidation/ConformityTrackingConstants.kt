/*
 * Holds the fixed strings for tracking the conformity incident journey: the event name, the page
 * identifiers for the conformity page and the incident contact form, and the project, step, action
 * and action-value strings. The four properties of ConformityTrackingData carry project, step,
 * action and action-value strings of this kind.
 */
package fr.ixvator.libraries.p2ptracker.conformityvalidation

object ConformityTrackingConstants {
    /**
     * This is the same string as the negotiation journey's vertical value.
     */
    const val P2P_PURCHASE_CONFORMITY_P2P_EVENT_NAME = "p2p"
    const val P2P_CONFORMITY_PAGE_DISPLAY_ID = "bdc_care-conformity_incident-conformity_page_display"
    const val P2P_CONFORMITY_PAGE_CONFORMITY_ID = "bdc_care-conformity_incident-conformity_page_conformity"
    const val P2P_PURCHASE_INCIDENT_PAGE_DISPLAY_ID = "bdc_care-conformity_incident-conformity_incident_contact_form_display"
    const val P2P_PURCHASE_INCIDENT_PAGE_CONTACT_FORM_ID = "bdc_care-conformity_incident-conformity_incident_contact_form"
    const val P2P_PURCHASE_INCIDENT_PAGE_CONTACT_FORM_SOLUTIONS_ID = "bdc_care-conformity_incident-conformity_incident_contact_form_solutions"

    // Values
    const val P2P_CONFORMITY_PROJECT_NAME_CONFORMITY_INCIDENT = "conformity_incident"
    const val P2P_CONFORMITY_STEP_NAME_CONFORMITY_PAGE = "conformity_page"
    const val P2P_CONFORMITY_STEP_NAME_CONTACT_FORM = "conformity_contact_form"
    /**
     * The display action string is also the one the negotiation journey uses for its display
     * action.
     */
    const val P2P_CONFORMITY_ACTION_DISPLAY = "display"
    const val P2P_CONFORMITY_ACTION_EVENT_CTA = "event_cta"
    const val P2P_CONFORMITY_ACTION_VALUE_CONFORMITY_NO_CONFIRMATION = "conformity_no_confirmation"
    const val P2P_CONFORMITY_ACTION_VALUE_CONFORMITY_CONFIRMATION = "conformity_confirmation"
    const val P2P_CONFORMITY_ACTION_VALUE_MORE_SOLUTIONS = "more_solutions"
}
