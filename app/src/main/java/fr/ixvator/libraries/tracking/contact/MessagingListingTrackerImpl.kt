/*
 * Reports each user action on the messaging listing screen to DomainTracker. Every public track
 * method pairs one journey-step id with its matching action string, builds a flat datalayer map
 * through buildDataLayer, and passes both, with the shared event name, to the tracker. No state is
 * kept between calls, so the methods can run in any order and any number of times, and each call
 * makes exactly one send. Most events go through sendPageLoad; only the push-permission accept and
 * decline go through sendClick.
 */
package fr.ixvator.libraries.tracking.contact

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

/**
 * Sends each event synchronously on the calling thread, unlike the conversation tracker, which
 * launches a coroutine.
 */
internal class MessagingListingTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker
) : MessagingListingTracker {
    /**
     * These constants shadow the top-level ones of the same names in this package, so this class
     * uses "messaging_listing" values.
     */
    companion object {
        /**
         * PROJECT_NAME is both the project_name value in every datalayer and the middle segment of
         * every journey id below, so changing it renames all of them at once.
         */
        private const val PROJECT_NAME = "messaging_listing"
        /**
         * PAGE_NAME holds the same text as PROJECT_NAME but is a separate constant, used only as
         * the page_name value, so the two can be changed apart.
         */
        private const val PAGE_NAME = "messaging_listing"

        /**
         * Every event here shares this one name; events are told apart only by their journey id
         * and action value.
         */
        private const val EVENT_NAME = "messaging"

        // Keys
        private const val KEY_PROJECT_NAME = "project_name"
        /**
         * Only these two keys are named constants; the other datalayer keys are written as
         * literals inside buildDataLayer.
         */
        private const val KEY_PAGE_NAME = "page_name"

        // Actions
        private const val ACTION_LISTING = "listing"
        /**
         * Each action string is used twice, as the datalayer action value and as the last segment
         * of its journey id, so renaming an action changes both together.
         */
        private const val ACTION_LISTING_FAILED = "listing_failed"
        private const val ACTION_CONVERSATION_CLICK = "conversation_click"
        private const val ACTION_DELETE_SINGLE = "delete_single"
        private const val ACTION_DELETE_BULK = "delete_bulk"
        private const val ACTION_RE_OPTIN_CLOSE = "re_optin_close"
        private const val ACTION_RE_OPTIN_DISPLAY = "re_optin_display"
        private const val ACTION_RE_OPTIN_REDIRECT = "re_optin_redirect"
        private const val ACTION_AD_DEPOSIT = "ad_deposit"

        /**
         * The pro messaging actions follow the activation prompt steps, one constant per method
         * that tracks them.
         */
        private const val ACTION_PRO_MESSAGING_DISPLAY = "pro_messaging_display"
        private const val ACTION_PRO_MESSAGING_DISCOVER = "pro_messaging_discover"
        private const val ACTION_PRO_MESSAGING_NEXT = "pro_messaging_next"
        private const val ACTION_PRO_MESSAGING_ACTIVATE = "pro_messaging_activate"

        // for Push notif
        private const val ACTION_PUSH_NOTIF_PERMISSION_DISPLAY = "push_notif_permission_display"
        /**
         * These push permission actions feed both the journey ids below and the datalayer, like
         * the other actions.
         */
        private const val ACTION_PUSH_NOTIF_PERMISSION_ACCEPT = "push_notif_permission_accept"
        private const val ACTION_PUSH_NOTIF_PERMISSION_DECLINE = "push_notif_permission_decline"

        // Journey id keys
        const val PLAN_JOURNEY_LISTING_DISPLAY_SUCCESS =
            "messaging-$PROJECT_NAME-$ACTION_LISTING"
        /**
         * Each journey id is built as "messaging-", then PROJECT_NAME, then "-" and the action;
         * for example, this one resolves to "messaging-messaging_listing-listing_failed". They are
         * public consts, so other code can read the same ids.
         */
        const val PLAN_JOURNEY_LISTING_DISPLAY_FAILED =
            "messaging-$PROJECT_NAME-$ACTION_LISTING_FAILED"
        const val PLAN_JOURNEY_LISTING_CONVERSATION_CLICK =
            "messaging-$PROJECT_NAME-$ACTION_CONVERSATION_CLICK"
        const val PLAN_JOURNEY_LISTING_DELETE_SINGLE =
            "messaging-$PROJECT_NAME-$ACTION_DELETE_SINGLE"
        const val PLAN_JOURNEY_LISTING_DELETE_BULK =
            "messaging-$PROJECT_NAME-$ACTION_DELETE_BULK"
        const val PLAN_JOURNEY_LISTING_OPTIN_CLOSE =
            "messaging-$PROJECT_NAME-$ACTION_RE_OPTIN_CLOSE"
        const val PLAN_JOURNEY_LISTING_OPTIN_DISPLAY =
            "messaging-$PROJECT_NAME-$ACTION_RE_OPTIN_DISPLAY"
        const val PLAN_JOURNEY_LISTING_OPTIN_REDIRECT =
            "messaging-$PROJECT_NAME-$ACTION_RE_OPTIN_REDIRECT"
        const val PLAN_JOURNEY_LISTING_AD_DEPOSIT =
            "messaging-$PROJECT_NAME-$ACTION_AD_DEPOSIT"
        const val PLAN_JOURNEY_LISTING_PRO_MESSAGING_DISPLAY =
            "messaging-$PROJECT_NAME-$ACTION_PRO_MESSAGING_DISPLAY"
        const val PLAN_JOURNEY_LISTING_PRO_MESSAGING_DISCOVER =
            "messaging-$PROJECT_NAME-$ACTION_PRO_MESSAGING_DISCOVER"
        const val PLAN_JOURNEY_LISTING_PRO_MESSAGING_NEXT =
            "messaging-$PROJECT_NAME-$ACTION_PRO_MESSAGING_NEXT"
        const val PLAN_JOURNEY_LISTING_PRO_MESSAGING_ACTIVATE =
            "messaging-$PROJECT_NAME-$ACTION_PRO_MESSAGING_ACTIVATE"
        const val PLAN_JOURNEY_LISTING_PUSH_NOTIF_PERMISSION_DISPLAY =
            "messaging-$PROJECT_NAME-$ACTION_PUSH_NOTIF_PERMISSION_DISPLAY"
        const val PLAN_JOURNEY_LISTING_PUSH_NOTIF_PERMISSION_ACCEPT =
            "messaging-$PROJECT_NAME-$ACTION_PUSH_NOTIF_PERMISSION_ACCEPT"
        const val PLAN_JOURNEY_LISTING_PUSH_NOTIF_PERMISSION_DECLINE =
            "messaging-$PROJECT_NAME-$ACTION_PUSH_NOTIF_PERMISSION_DECLINE"
    }

    /**
     * The journey id and the action passed to buildDataLayer must always be the matching pair, as
     * in every track method in this class.
     */
    override fun trackListingDisplaySuccess() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_DISPLAY_SUCCESS,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_LISTING)
        )
    }

    /**
     * adId is ignored, so every conversation click event looks the same whatever ad was clicked.
     */
    override fun trackConversationClick(adId: String?) {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_CONVERSATION_CLICK,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_CONVERSATION_CLICK)
        )
    }

    /**
     * Differs from trackListingDisplaySuccess only in its journey id and action; both are sent as
     * page loads.
     */
    override fun trackListingDisplayFail() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_DISPLAY_FAILED,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_LISTING_FAILED)
        )
    }

    /**
     * The method takes no arguments, so the event carries no count of deleted conversations and no
     * ids.
     */
    override fun trackConversationBulkDelete() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_DELETE_BULK,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_DELETE_BULK)
        )
    }

    /**
     * adId is ignored here as well; single deletes carry only the action.
     */
    override fun trackConversationSingleDelete(adId: String?) {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_DELETE_SINGLE,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_DELETE_SINGLE)
        )
    }

    /**
     * Display, close and redirect of the re-opt-in prompt are three separate events; nothing here
     * checks that close or redirect follows a display.
     */
    override fun trackReOptInDisplay() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_OPTIN_DISPLAY,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_RE_OPTIN_DISPLAY)
        )
    }

    override fun trackReOptInClose() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_OPTIN_CLOSE,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_RE_OPTIN_CLOSE)
        )
    }

    override fun trackReOptInRedirect() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_OPTIN_REDIRECT,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_RE_OPTIN_REDIRECT)
        )
    }

    /**
     * Sent with the same shared datalayer shape; nothing about the ad to be deposited is included.
     */
    override fun trackNewAdDepositClick() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_AD_DEPOSIT,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_AD_DEPOSIT)
        )
    }

    /**
     * The four pro messaging methods each send one page load with their own action; their order is
     * left to the callers.
     */
    override fun trackProMessagingActivationDisplay() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_PRO_MESSAGING_DISPLAY,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_PRO_MESSAGING_DISPLAY)
        )
    }

    override fun trackProMessagingActivationDiscoverClick() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_PRO_MESSAGING_DISCOVER,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_PRO_MESSAGING_DISCOVER)
        )
    }

    override fun trackProMessagingActivationNextClick() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_PRO_MESSAGING_NEXT,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_PRO_MESSAGING_NEXT)
        )
    }

    override fun trackProMessagingActivationClick() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_PRO_MESSAGING_ACTIVATE,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_PRO_MESSAGING_ACTIVATE)
        )
    }

    override fun trackPushNotificationPermissionDisplay() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_LISTING_PUSH_NOTIF_PERMISSION_DISPLAY,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_PUSH_NOTIF_PERMISSION_DISPLAY)
        )
    }

    /**
     * Accept and decline are sent as click events, while every other listing event is sent as a
     * page load.
     */
    override fun trackPushNotificationPermissionAccept() {
        domainTracker.sendClick(
            planJourneyStepId = PLAN_JOURNEY_LISTING_PUSH_NOTIF_PERMISSION_ACCEPT,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_PUSH_NOTIF_PERMISSION_ACCEPT)
        )
    }

    override fun trackPushNotificationPermissionDecline() {
        // Mirrors trackPushNotificationPermissionAccept, differing only in its journey id and
        // action value.
        domainTracker.sendClick(
            planJourneyStepId = PLAN_JOURNEY_LISTING_PUSH_NOTIF_PERMISSION_DECLINE,
            eventName = EVENT_NAME,
            datalayer = buildDataLayer(ACTION_PUSH_NOTIF_PERMISSION_DECLINE)
        )
    }

    /**
     * No ad_listid key is added, so listing events have no ad field at all rather than a null one.
     */
    private fun buildDataLayer(
        action: String
    ): Map<String, Any?> = buildMap {
        // buildMap keeps insertion order, so, for example, buildDataLayer("delete_bulk") yields
        // project_name=messaging_listing, step_name=null, action=delete_bulk, action_value=null,
        // page_name=messaging_listing, in that order.
        put(KEY_PROJECT_NAME, PROJECT_NAME)
        // These three literal keys match KEY_STEP_NAME, KEY_ACTION and KEY_ACTION_VALUE in the
        // top-level file and must stay in line with them.
        put("step_name", null)
        // action is the only value that changes between events; all the other entries are the same
        // for every call.
        put("action", action)
        // Putting null keeps the key in the map with a null value, so action_value is always
        // present even though it is never filled here.
        put("action_value", null)
        // page_name is added last and always equals the project_name value set first.
        put(KEY_PAGE_NAME, PAGE_NAME)
    }
}
