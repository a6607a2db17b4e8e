/*
 * Turns password-screen tracker actions into page-load events on the domain tracker. invoke picks
 * the display or modification path from the action subtype. Each path lays its step, action,
 * security status and original section over a fixed base map. Both paths send under the same event
 * name, each with its own journey step id.
 */
package fr.ixvator.features.accountpassword.tracker

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class AccountPasswordTracker @Inject constructor(
    private val domainTracker: DomainTracker,
) {

    /**
     * The when covers both sealed subtypes, so a new TrackerAction subtype needs its own branch
     * here.
     */
    operator fun invoke(trackerAction: TrackerAction) {
        when (trackerAction) {
            is TrackerAction.ScreenDisplayed -> trackScreenDisplayed(trackerAction)
            is TrackerAction.PasswordModified -> trackPasswordModified(trackerAction)
        }
    }

    /**
     * Entry step: sends the display journey step with step_name entry and action display; it
     * accepts any TrackerAction and reads only its section and security level.
     */
    fun trackScreenDisplayed(trackerAction: TrackerAction) {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_DISPLAY,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    "action" to ACTION_DISPLAY,
                    "step_name" to STEP_NAME_ENTRY,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to trackerAction.securityLevel.trackingValue,
                    "original_section" to trackerAction.originalSection.trackingName
                )
            )
        )
    }

    /**
     * Same shape as the display event, differing only in journey step id, step_name confirmation
     * and action event_confirmation.
     */
    fun trackPasswordModified(trackerAction: TrackerAction) {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_CONFIRMATION,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    "step_name" to STEP_NAME_CONFIRMATION,
                    "action" to ACTION_EVENT_CONFIRMATION,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to trackerAction.securityLevel.trackingValue,
                    "original_section" to trackerAction.originalSection.trackingName
                )
            )
        )
    }

    /**
     * Returns a new map with the base keys first and then elements; Map.plus lets elements
     * override a base key, so passing path to x replaces modify.
     */
    fun getDefaultDataPlus(
        elements: Map<String, Any?>
    ): Map<String, Any?> {
        return mutableMapOf<String, Any?>(
            ACTION_VALUE to null,
            PROJECT_NAME_KEY to PROJECT_NAME_VALUE,
            "path" to KEY_PATH_VALUE
        ) + elements
    }

    private companion object {

        const val PROJECT_NAME_KEY = "project_name"
        const val ACCOUNT_SECURITY_STATUS_PROPERTY_KEY = "account_security_status"
        const val STEP_NAME_ENTRY = "entry"
        const val STEP_NAME_CONFIRMATION = "confirmation"
        const val ACTION_DISPLAY = "display"
        const val KEY_PATH_VALUE = "modify"
        const val EVENT_NAME = "authent"
        const val ACTION_VALUE = "action_value"
        const val PROJECT_NAME_VALUE = "password"
        const val ACTION_EVENT_CONFIRMATION = "event_confirmation"
        const val PLAN_JOURNEY_STEP_DISPLAY = "authent-change_password-password_display"
        const val PLAN_JOURNEY_STEP_CONFIRMATION = "authent-change_password-password_confirmation"
    }
}
