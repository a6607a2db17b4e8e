/*
 * Turns phone-number screen events into analytics page loads sent through DomainTracker. Callers
 * go through invoke, which picks one of three private senders by the TrackerAction subtype. Each
 * sender passes a journey step id, the shared "authent" event name, and a datalayer map.
 * getDefaultDataPlus builds that map by merging fixed project defaults with the sender's own
 * entries. Every sender records the action's security level and original section, so these values
 * are present on all three events.
 */
package fr.ixvator.features.accountphonenumberpart.tracker

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class AccountPhoneNumberPartTracker @Inject constructor(
    private val domainTracker: DomainTracker,
) {

    /**
     * The when covers each subtype of the sealed TrackerAction, one private sender per branch.
     */
    @Suppress("UseIfInsteadOfWhen")
    operator fun invoke(action: TrackerAction) {
        when (action) {
            is TrackerAction.ScreenDisplayed -> trackScreenDisplayed(action)
            is TrackerAction.MoreInfoClicked -> trackMoreInfoClicked(action)
            is TrackerAction.PhoneNumberChanged -> trackPhoneNumberChanged(action)
        }
    }

    /**
     * Entry step: action "display", step_name "entry", sent under the display journey step.
     */
    private fun trackScreenDisplayed(trackerAction: TrackerAction) {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_DISPLAY,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    "path" to KEY_PATH_VALUE,
                    "action" to ACTION_DISPLAY,
                    "step_name" to STEP_NAME_ENTRY,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to trackerAction.securityLevel.trackingValue,
                    "original_section" to trackerAction.originalSection.trackingName
                )
            )
        )
    }

    /**
     * A click here is still sent as a page load, with action "display", so it counts as a step
     * view and not a click event.
     */
    private fun trackMoreInfoClicked(trackerAction: TrackerAction) {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_MORE_INFO,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    "path" to KEY_PATH_VALUE,
                    "action" to ACTION_DISPLAY,
                    "step_name" to STEP_NAME_MORE_INFORMATION,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to trackerAction.securityLevel.trackingValue,
                    "original_section" to trackerAction.originalSection.trackingName
                )
            )
        )
    }

    /**
     * Only this event uses action "event_confirmation" instead of "display".
     */
    private fun trackPhoneNumberChanged(trackerAction: TrackerAction) {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_CONFIRMATION,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    "path" to KEY_PATH_VALUE,
                    "step_name" to STEP_NAME_CONFIRMATION,
                    "action" to ACTION_EVENT_CONFIRMATION,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to trackerAction.securityLevel.trackingValue,
                    "original_section" to trackerAction.originalSection.trackingName
                )
            )
        )
    }

    /**
     * Returns a new map in which the entries passed in replace defaults under the same key. For
     * example, elements holding "path" to "activation" and "action" to "display" give four keys:
     * action_value null, project_name "phone_number", path "activation" and action "display". The
     * "path" default and the entry passed in hold the same value, so which one wins makes no
     * difference.
     */
    private fun getDefaultDataPlus(elements: Map<String, Any>): Map<String, Any?> {
        return mutableMapOf<String, Any?>(
            ACTION_VALUE to null,
            PROJECT_NAME_KEY to PROJECT_NAME_VALUE,
            "path" to KEY_PATH_VALUE
        ) + elements
    }

    companion object {
        private const val EVENT_NAME = "authent"

        private const val KEY_PATH_VALUE = "activation"
        /**
         * Key only: it always goes out with a null value, because no sender sets it.
         */
        private const val ACTION_VALUE = "action_value"
        private const val PROJECT_NAME_KEY = "project_name"
        private const val PROJECT_NAME_VALUE = "phone_number"
        private const val ACCOUNT_SECURITY_STATUS_PROPERTY_KEY = "account_security_status"

        private const val ACTION_DISPLAY = "display"
        private const val ACTION_EVENT_CONFIRMATION = "event_confirmation"

        private const val STEP_NAME_ENTRY = "entry"
        private const val STEP_NAME_CONFIRMATION = "confirmation"
        private const val STEP_NAME_MORE_INFORMATION = "more_information"

        /**
         * Step ids follow the pattern event name, project name, then step, joined by hyphens.
         */
        private const val PLAN_JOURNEY_STEP_DISPLAY = "authent-phone_number-phone_number_display"
        private const val PLAN_JOURNEY_STEP_CONFIRMATION = "authent-phone_number-phone_number_confirmation"
        private const val PLAN_JOURNEY_STEP_MORE_INFO = "authent-phone_number-phone_number_more_infos"
    }
}
