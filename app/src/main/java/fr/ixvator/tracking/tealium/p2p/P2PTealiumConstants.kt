package fr.ixvator.tracking.tealium.p2p

/**
 * These constants hold the values for the P2P tracking payload keys. The two patterns hold one %s
 * placeholder each, meant for a step value, e.g. "p2p::onboarding::step%s" with "2" gives
 * "p2p::onboarding::step2".
 */
object P2PTealiumConstants {

    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //
    // General
    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //

    /**
     * The value of the KEY_PAGE_TYPE & KEY_PAGENAME tealium payload for P2P events.
     */
    const val TYPE_P2P = "p2p"

    /**
     * The value of the KEY_PAGE_TYPE & KEY_PAGENAME tealium payload for "My Transactions" event.
     */
    const val TYPE_MY_TRANSACTIONS = "p2p::mytransactions"

    /**
     * The value of the KEY_EVENT_S2 tealium payload for P2P events.
     */
    const val VALUE_EVENT_PAGE_TYPE_TRANSACTIONS = "19"

    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //
    // ON BOARDING
    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //

    /**
     * The value of the KEY_EVENT_NAME for buyer on boarding flow steps.
     */
    const val EVENT_BUYER_ON_BOARDING_STEP_PATTERN = "p2p::onboarding::offer_step_%s"

    /**
     * The value of the KEY_EVENT_NAME for seller on boarding flow steps.
     */
    const val EVENT_ON_BOARDING_STEP_PATTERN = "p2p::onboarding::step%s"

    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //
    // MY TRANSACTION FROM PROFILE
    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //

    /**
     * The value of the KEY_EVENT_NAME for displaying my purchases via the profile.
     */
    const val EVENT_MY_TRANSACTIONS_DISPLAY_PURCHASES = "p2p::mytransactions::purchase"

    /**
     * The value of the KEY_EVENT_NAME for displaying my sales via the profile.
     */
    const val EVENT_MY_TRANSACTIONS_DISPLAY_SALES = "p2p::mytransactions::sale"

    /**
     * The value of the KEY_EVENT_NAME for going to on boarding (as a seller) flow via the profile.
     */
    const val EVENT_MY_TRANSACTIONS_GO_TO_ON_BOARDING = "p2p::mytransactions::onboarding"

    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //
    // RESOLUTION CENTER
    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //

    /**
     * The value of the KEY_EVENT_NAME for displaying the resolution center.
     */
    const val EVENT_RESOLUTION_CENTER_DISPLAY = "p2p::resolution_center"

    /**
     * The value of the KEY_EVENT_NAME for going back on messaging from the resolution center.
     */
    const val EVENT_RESOLUTION_CENTER_BACK_MESSAGING = "p2p::resolution_center::back_messaging"

    /**
     * The value of the KEY_EVENT_NAME for going on FAQ from the resolution center.
     */
    const val EVENT_RESOLUTION_CENTER_FAQ = "p2p::resolution_center::FAQ"

    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //
    // TIMELINE from messaging
    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //

    /**
     * The value of the KEY_EVENT_NAME for displaying timeline from messaging.
     */
    const val EVENT_TIMELINE_DISPLAY = "p2p::timeline"

    /**
     * The value of the KEY_EVENT_NAME for going on messaging from timeline.
     */
    const val EVENT_TIMELINE_GO_MESSAGING = "p2p::timeline::messaging"

    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //
    // STATUS SCREEN from pay out notification
    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //

    /**
     * The value of the KEY_EVENT_NAME for displaying the status screen.
     */
    const val EVENT_STATUS_DISPLAY_SCREEN = "p2p::pay_out::order_status"

    /**
     * The value of the KEY_EVENT_NAME for going on issue from status screen.
     */
    const val EVENT_STATUS_GO_TO_ISSUE = "p2p::pay_out::order_status::problem"

    /**
     * The value of the KEY_EVENT_NAME for only going back from status screen.
     */
    const val EVENT_STATUS_GO_BACK = "p2p::pay_out::order_status::close"

    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //
    // PAY OUT CONFIRMATION
    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //

    /**
     * The value of the KEY_EVENT_NAME for displaying the payout confirmation screen.
     */
    const val EVENT_PAYOUT_CONFIRMATION = "p2p::pay_out::confirmation"

    /**
     * The value of the KEY_EVENT_NAME for going back on messaging from pay out confirmation.
     */
    const val EVENT_PAYOUT_CONFIRMATION_BACK_MESSAGING = "p2p::pay_out::confirmation::back_messaging"

    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //
    // DISPUTE
    // ------------------------------------------------------------------------------------------ //
    // ------------------------------------------------------------------------------------------ //

    /**
     * The value of the KEY_EVENT_NAME for dispute display.
     */
    const val EVENT_DISPUTE_DISPLAY = "p2p::dispute"

    /**
     * The value of the KEY_EVENT_NAME for FAQ from dispute.
     */
    const val EVENT_DISPUTE_FAQ = "p2p::dispute::FAQ"

    /**
     * The value of the KEY_EVENT_NAME for dispute form display.
     */
    const val EVENT_DISPUTE_FORM = "p2p::dispute::form"

    /**
     * The value of the KEY_EVENT_NAME for dispute form display from FAQ.
     */
    const val EVENT_DISPUTE_FORM_FAQ = "p2p::dispute::form::FAQ"

    /**
     * The value of the KEY_EVENT_NAME for dispute form with reason "Not received".
     */
    const val EVENT_DISPUTE_FORM_REASON_NOT_RECEIVED = "p2p::dispute::form::not_received"

    /**
     * The value of the KEY_EVENT_NAME for dispute form with reason "Not Compliant".
     */
    const val EVENT_DISPUTE_FORM_REASON_NOT_COMPLIANT = "p2p::dispute::form::not_compliant"

    /**
     * The value of the KEY_EVENT_NAME for dispute form with reason "Damaged".
     */
    const val EVENT_DISPUTE_FORM_REASON_DAMAGED = "p2p::dispute::form::damaged"
}
