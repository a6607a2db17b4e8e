/*
 * Translates several feature-specific event types into calls on one shared UserTrackingManager,
 * choosing the tracker method, a fixed section string and the parameter map for each event. Each
 * track method switches on the event's runtime subtype with a when statement, so a subtype it does
 * not list is dropped without any call. Every method reads the tracker field, which the
 * constructor sets once; the static companion helper reaches it through an instance passed in.
 */
package app.brinolin

import sysalin.ClickEvent
import sysalin.DisplayEvent
import vertical.TrackingEvent

import app.ui4.DepositComposables

import app.kyc.analytics.ScreenEvent
import app.kyc.analytics.AnalyticsEvent
import app.kyc.analytics.CtaEvent

import accessibility.touchexploration.UserTrackingManager

import app.navigation5.MoreInformationClicked
import app.navigation5.PageAppeared
import app.navigation5.PhoneNumberAdded
import app.navigation5.PhoneNumberCreationFailure
import app.navigation5.PhoneNumberCreationSuccessful
import app.navigation5.PageEvent

import negotiation.NegotiationOffer

class EventTracker {

    /**
     * Display events go to trackEvent and click events to trackNavigation, both under section
     * "vertical" with the event's own name as screen name; the payload is cast to Map<String,
     * Any?>, so a payload that is not a Map throws ClassCastException here.
     */
    fun trackVertical(event: TrackingEvent) {
        val screenName = event.name
        val params = event.payload

        when (event) {
            is DisplayEvent -> {
                tracker.trackEvent(
                    screenName = screenName,
                    section = "vertical",
                    params = params as Map<String, Any?>
                )
            }

            is ClickEvent -> {
                tracker.trackNavigation(
                    screenName = screenName,
                    section = "vertical",
                    params = params as Map<String, Any?>
                )
            }
        }
    }

    /**
     * Each page event maps to a fixed screen name of the form authent-phone_collect-<step>, the
     * same step in step_name, and the event's originalSection value; for example PhoneNumberAdded
     * sends screen authent-phone_collect-confirmation with step_name confirmation.
     */
    fun trackPhoneCollect(event: PageEvent) {
        when (event) {
            is PageAppeared -> {
                val originalSection = event.originalSection
                tracker.trackEvent(
                    screenName = "authent-phone_collect-display",
                    section = "authent",
                    params = mapOf(
                        "path" to "phone_collect",
                        "error_status" to null,
                        "step_name" to "display",
                        "original_section" to originalSection.value
                    )
                )
            }

            is PhoneNumberCreationSuccessful -> {
                // Only a successful creation is reported through trackNavigation; every other
                // phone-collect event uses trackEvent.
                val originalSection = event.originalSection
                tracker.trackNavigation(
                    screenName = "authent-phone_collect-add_number",
                    section = "authent",
                    params = mapOf(
                        "path" to "phone_collect",
                        "error_status" to null,
                        "step_name" to "add_number",
                        "original_section" to originalSection.value
                    )
                )
            }

            is MoreInformationClicked -> {
                val originalSection = event.originalSection
                tracker.trackEvent(
                    screenName = "authent-phone_collect-more_information",
                    section = "authent",
                    params = mapOf(
                        "path" to "phone_collect",
                        "error_status" to null,
                        "original_section" to originalSection.value,
                        "step_name" to "more_information"
                    )
                )
            }

            is PhoneNumberAdded -> {
                val originalSection = event.originalSection
                tracker.trackEvent(
                    screenName = "authent-phone_collect-confirmation",
                    section = "authent",
                    params = mapOf(
                        "path" to "phone_collect",
                        "error_status" to null,
                        "step_name" to "confirmation",
                        "original_section" to originalSection.value
                    )
                )
            }

            is PhoneNumberCreationFailure -> {
                // The only branch with a non-null error_status, which carries the error code in
                // its string form.
                val errorCode = event.errorCode
                val originalSection = event.originalSection
                tracker.trackEvent(
                    screenName = "authent-phone_collect-add_number_error",
                    section = "authent",
                    params = mapOf(
                        "path" to "phone_collect",
                        "error_status" to errorCode.toString(),
                        "original_section" to originalSection.value,
                        "step_name" to "add_number_error"
                    )
                )
            }
        }
    }

    @JvmField
    val tracker: UserTrackingManager

    // The variant is not used by the tracker itself.
    constructor(tracker: UserTrackingManager, variant: Int) {
        this.tracker = tracker
    }

    /**
     * Call-to-action events go through trackClick and also pass the event's navigation type, while
     * screen events go through trackEvent; both use the event id as screen name, the event's
     * toParams map and section "kyc".
     */
    fun trackKyc(event: AnalyticsEvent) {
        when (event) {
            is CtaEvent -> {
                val eventId = event.getEventId()
                val navigationType = event.getNavigationType()
                val params = event.toParams()
                tracker.trackClick(
                    screenName = eventId,
                    section = "kyc",
                    params = params,
                    navigationType = navigationType
                )
            }

            is ScreenEvent -> {
                val eventId = event.getEventId()
                val params = event.toParams()
                tracker.trackEvent(
                    screenName = eventId,
                    section = "kyc",
                    params = params
                )
            }
        }
    }

    fun trackNegotiation(offer: NegotiationOffer) {
        // Parameters come from the shared offer builder with the arguments
        // confirmation_offer_proposal, display and null, and are sent under a fixed screen name in
        // section "p2p".
        val params = DepositComposables.buildOfferEventParams(offer, "confirmation_offer_proposal", "display", null)
        tracker.trackEvent(
            screenName = "bdc_domains-negotiation-confirmation_offer_proposal",
            section = "p2p",
            params = params
        )
    }

    companion object {
        @JvmStatic
        fun trackApplicationStep(eventTracker: EventTracker, screenName: String, path: String) {
            eventTracker.tracker.trackEvent(
                screenName = screenName,
                section = "employ",
                params = mapOf(
                    "step_name" to "applications_space",
                    "path" to path
                )
            )
        }
    }

}
