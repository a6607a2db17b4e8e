/*
 * Holds the strings for tracking the negotiation (offer proposal) journey: page identifiers, map
 * keys and values. NegotiationTrackingData.toTrackingDataLayer uses the keys, the project name and
 * the path and request type values. Callers supply the step name, action and action value strings.
 */
package fr.ixvator.libraries.p2ptracker.negotiation

object NegotiationTrackingConstants {
    // Page IDs
    const val NEGOTIATION_JOURNEY_CTA_OFFER_PROPOSAL = "bdc_domains-negotiation-cta_offer_proposal"
    const val NEGOTIATION_JOURNEY_DISPLAY_OFFER_PROPOSAL = "bdc_domains-negotiation-display_offer_proposal"
    const val NEGOTIATION_JOURNEY_CONFIRMATION_OFFER_PROPOSAL = "bdc_domains-negotiation-confirmation_offer_proposal"
    const val NEGOTIATION_JOURNEY_ACCEPTATION_OFFER = "bdc_domains-negotiation-acceptation_offer"
    const val NEGOTIATION_JOURNEY_REFUSAL_OFFER = "bdc_domains-negotiation-refusal_offer"

    // Keys
    // Common keys
    const val NEGOTIATION_TRACKING_EVENT_NAME_VERTICAL_VALUE = "p2p"
    /**
     * Map keys. offer_id_1 receives the offer id, and path receives the item type value.
     */
    const val NEGOTIATION_TRACKING_PROJECT_NAME_KEY = "project_name"
    const val NEGOTIATION_TRACKING_STEP_NAME_KEY = "step_name"
    const val NEGOTIATION_TRACKING_ACTION_KEY = "action"
    const val NEGOTIATION_TRACKING_PATH_TYPE_KEY = "path_type"
    const val NEGOTIATION_TRACKING_REQUEST_TYPE_KEY = "request_type"
    const val NEGOTIATION_TRACKING_PATH_KEY = "path"
    const val NEGOTIATION_TRACKING_OFFER_ID_1_KEY = "offer_id_1"
    const val NEGOTIATION_TRACKING_ACTION_VALUE_KEY = "action_value"

    // Values
    const val NEGOTIATION_PROJECT_NAME_OFFER_PROPOSAL = "offer_proposal"
    /**
     * Passed by callers as the stepName argument of toTrackingDataLayer.
     */
    const val NEGOTIATION_STEP_NAME_CTA_OFFER_PROPOSAL = "cta_offer_proposal"
    const val NEGOTIATION_STEP_NAME_DISPLAY_OFFER_PROPOSAL = "display_offer_proposal"
    const val NEGOTIATION_STEP_NAME_CONFIRMATION_OFFER_PROPOSAL = "confirmation_offer_proposal"
    const val NEGOTIATION_STEP_NAME_ACCEPTATION_OFFER = "acceptation_offer"
    const val NEGOTIATION_STEP_NAME_REFUSAL_OFFER = "refusal_offer"
    /**
     * Passed by callers as the action and actionValue arguments.
     */
    const val NEGOTIATION_ACTION_DISPLAY = "display"
    const val NEGOTIATION_ACTION_EVENT_CONFIRMATION = "event_confirmation"
    const val NEGOTIATION_ACTION_VALUE_SUBMIT_OFFER = "submit_offer"
    /**
     * The mapper picks one of these two from isFromBuyer.
     */
    const val NEGOTIATION_PATH_TYPE_BUYER_OFFER = "buyer_offer"
    const val NEGOTIATION_PATH_TYPE_SELLER_OFFER = "seller_offer"
    /**
     * The mapper picks one of these two from isCounterOffer. When that flag is null, neither is
     * used and request_type maps to null.
     */
    const val NEGOTIATION_REQUEST_TYPE_COUNTER_OFFER = "counter_offer"
    const val NEGOTIATION_REQUEST_TYPE_ORIGINAL_OFFER = "original_offer"
}
