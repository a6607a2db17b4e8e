/*
 * Reports a search widget banner's display and ad click to DomainTracker, but only while
 * SearchFeatureFlags.WidgetTracking is enabled. Both methods share the "search" event name and the
 * "zrp_with_shipping" project name in their datalayer. They differ in step ID, step name, action,
 * and whether the event goes out as a page load or a click. The tracker keeps no state, so the
 * methods can be called in any order.
 */
package fr.ixvator.features.searchresultmainlisting.tracker

import fr.ixvator.config.entity.SearchFeatureFlags
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class WidgetListingShippableTracker @Inject constructor(
    private val domainTracker: DomainTracker
) {
    companion object {
        /**
         * Serves both as the event name and as the prefix of both plan journey step IDs.
         */
        const val EVENT_NAME_SEARCH = "search"

        const val PROJECT_NAME_ZRP_WITH_SHIPPING = "zrp_with_shipping"

        const val STEP_NAME_AVAILABLE = "available"
        /**
         * Built from EVENT_NAME_SEARCH, this gives "search-widget_banner-display".
         */
        const val PLAN_JOURNEY_STEP_ID_DISPLAY = "$EVENT_NAME_SEARCH-widget_banner-display"

        const val STEP_NAME_AD_CLICK = "ad_click"
        /**
         * Built the same way as the display ID, this gives "search-widget_banner-ad_click".
         */
        const val PLAN_JOURNEY_STEP_ID_AD_CLICK = "$EVENT_NAME_SEARCH-widget_banner-ad_click"

        const val EVENT_CONFIRMATION_ACTION = "event_confirmation"
        const val EVENT_CTA = "event_cta"

    }

    fun trackPageDisplayed() {
        // Nothing is sent while the WidgetTracking flag is off; the flag is read again on every
        // call.
        if (SearchFeatureFlags.WidgetTracking.isEnabled) {
            // The datalayer always carries an "action_value" key, set to null for this event.
            domainTracker.sendPageLoad(
                planJourneyStepId = PLAN_JOURNEY_STEP_ID_DISPLAY,
                eventName = EVENT_NAME_SEARCH,
                datalayer = mapOf(
                    "project_name" to PROJECT_NAME_ZRP_WITH_SHIPPING,
                    "step_name" to STEP_NAME_AVAILABLE,
                    "action" to EVENT_CONFIRMATION_ACTION,
                    "action_value" to null
                )
            )
        }
    }

    /**
     * Reports the ad-click step as a click with the CTA action, not the confirmation action used
     * for display.
     */
    fun trackAddClicked() {
        if (SearchFeatureFlags.WidgetTracking.isEnabled) {
            domainTracker.sendClick(
                planJourneyStepId = PLAN_JOURNEY_STEP_ID_AD_CLICK,
                eventName = EVENT_NAME_SEARCH,
                datalayer = mapOf(
                    "project_name" to PROJECT_NAME_ZRP_WITH_SHIPPING,
                    "step_name" to STEP_NAME_AD_CLICK,
                    "action" to EVENT_CTA,
                    "action_value" to null
                )
            )
        }
    }

}
