/*
 * Turns each TrackerAction into exactly one page-load call on the injected DomainTracker. invoke
 * picks a helper by action type, and both helpers send the same event name, "authent", with a
 * step-specific plan journey id. Each datalayer is built by laying step fields over shared
 * defaults, and the action supplies the security status through trackingValue and the section
 * through trackingName.
 */
package fr.ixvator.features.ralnera.tracker

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class RalneraTracker @Inject constructor(private val domainTracker: DomainTracker) {

    /**
     * Each of the two sealed subtypes is routed to its own helper, and nothing else happens here.
     */
    operator fun invoke(action: TrackerAction) {
        when (action) {
            is TrackerAction.ScreenDisplayed -> trackScreenDisplayed(action)
            is TrackerAction.TwoFactorAuthenticationChanged -> trackTwoFactorAuthenticationChanged(action)
        }
    }

    private fun trackScreenDisplayed(action: TrackerAction) {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_DISPLAY,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    "action" to ACTION_DISPLAY,
                    "step_name" to STEP_NAME_ENTRY,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to action.securityLevel.trackingValue,
                    "original_section" to action.originalSection.trackingName,
                )
            )
        )
    }

    /**
     * Same shape as the display call, but it sends the confirmation journey id, the
     * event_confirmation action and a step_name of "confirmation".
     */
    private fun trackTwoFactorAuthenticationChanged(action: TrackerAction) {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_CONFIRMATION,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    "action" to ACTION_EVENT_CONFIRMATION,
                    "step_name" to STEP_NAME_DELETION,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to action.securityLevel.trackingValue,
                    "original_section" to action.originalSection.trackingName,
                )
            )
        )
    }

    /**
     * The defaults come first, so any key in elements overrides them. action_value stays null
     * unless elements sets it. For the display call the result is action_value=null,
     * project_name=2fa and path=activation, followed by action, step_name, account_security_status
     * and original_section.
     */
    private fun getDefaultDataPlus(elements: Map<String, Any?>): Map<String, Any?> = mutableMapOf(
        ACTION_VALUE to null,
        PROJECT_NAME_KEY to PROJECT_NAME_VALUE,
        "path" to KEY_PATH_VALUE
    ) + elements

    /**
     * These keys and values make up the analytics contract, so renaming a value changes what the
     * tracking side receives.
     */
    internal companion object {
        // Event name
        const val EVENT_NAME = "authent"

        // Page load names
        const val PLAN_JOURNEY_STEP_DISPLAY = "authent-2fa_activation-2fa_display"
        const val PLAN_JOURNEY_STEP_CONFIRMATION = "authent-2fa_activation-2fa_confirmation"

        // Keys
        const val PROJECT_NAME_KEY = "project_name"
        const val ACTION_VALUE = "action_value"
        const val ACCOUNT_SECURITY_STATUS_PROPERTY_KEY = "account_security_status"

        // Values
        const val KEY_PATH_VALUE = "activation"
        const val ACTION_DISPLAY = "display"
        const val ACTION_EVENT_CONFIRMATION = "event_confirmation"
        const val PROJECT_NAME_VALUE = "2fa"
        const val STEP_NAME_ENTRY = "entry"
        const val STEP_NAME_DELETION = "confirmation"
    }
}
