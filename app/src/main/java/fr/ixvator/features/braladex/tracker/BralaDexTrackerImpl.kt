/*
 * Turns each BralaDex tracking action into exactly one analytics event sent through the injected
 * DomainTracker. invoke dispatches on the action's type to a private builder. Each builder picks a
 * plan journey step id and sends under the shared EVENT_NAME. Its datalayer merges two fixed
 * defaults with four action-specific entries, one of which is the caller's security level,
 * forwarded unchanged. Apart from the tracker there is no shared state, so calls are independent
 * and need no particular order.
 */
package fr.ixvator.features.braladex.tracker

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

/**
 * The only dependency is the injected DomainTracker, which every private builder receives as an
 * argument rather than reading the field directly.
 */
class BralaDexTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker
) : BralaDexTracker {
    /**
     * The exhaustive when over the sealed interface forces a branch for each new action.
     */
    override fun invoke(trackingAction: BralaDexTrackerAction) {
        // Every branch passes the same tracker plus the action's securityLevel, and nothing is
        // returned, so each call of invoke results in exactly one send on the tracker.
        when (trackingAction) {
            is BralaDexTrackerAction.DashboardDisplayed -> {
                // The dashboard is the only case using the "display" action and the "homepage"
                // step name.
                trackDashboardDisplayed(
                    domainTracker = domainTracker,
                    securityLevel = trackingAction.securityLevel
                )
            }

            is BralaDexTrackerAction.PasswordScreenDisplayed -> {
                trackPasswordScreenDisplayed(
                    domainTracker = domainTracker,
                    securityLevel = trackingAction.securityLevel
                )
            }

            is BralaDexTrackerAction.PhoneNumberScreenDisplayed -> {
                trackPhoneNumberScreenDisplayed(
                    domainTracker = domainTracker,
                    securityLevel = trackingAction.securityLevel
                )
            }

            is BralaDexTrackerAction.ConnectedDevicesScreenDisplayed -> {
                trackConnectedDevicesScreenDisplayed(
                    domainTracker = domainTracker,
                    securityLevel = trackingAction.securityLevel
                )
            }

            is BralaDexTrackerAction.TwoFactorAuthenticationScreenDisplayed -> {
                trackTwoFactorAuthenticationScreenDisplayed(
                    domainTracker = domainTracker,
                    securityLevel = trackingAction.securityLevel
                )
            }
        }
    }

    /**
     * The dashboard is sent as a page load, the others as clicks; its action value is explicitly
     * null rather than absent.
     */
    private fun trackDashboardDisplayed(domainTracker: DomainTracker, securityLevel: String) {
        // Traced through getDefaultDataPlus, the datalayer is project_name=login_security_page,
        // original_section=my_account, action_value=null, action=display,
        // account_security_status=<securityLevel>, step_name=homepage.
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_ID_DASHBOARD_DISPLAY,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    ACTION_VALUE_KEY to null,
                    "action" to KEY_ACTION_DISPLAY,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to securityLevel,
                    "step_name" to DISPLAY_HOMEPAGE_SCREEN,
                )
            )
        )
    }

    private fun trackPasswordScreenDisplayed(domainTracker: DomainTracker, securityLevel: String) {
        // Sent with plan "authent-login_security-password_click", action "event_cta", action_value
        // "password_modify" and step_name "password_modal".
        domainTracker.sendClick(
            planJourneyStepId = PLAN_JOURNEY_PASSWORD_CLICK,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    ACTION_VALUE_KEY to ACTION_VALUE_PASSWORD_MODIFY,
                    "action" to KEY_ACTION_EVENT_CTA,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to securityLevel,
                    "step_name" to DISPLAY_PASSWORD_SCREEN,
                )
            )
        )
    }

    private fun trackPhoneNumberScreenDisplayed(domainTracker: DomainTracker, securityLevel: String) {
        // Sent with plan "authent-login_security-phone_number_click", action_value
        // "phone_number_modify" and step_name "phone_number_modal", alongside the shared click
        // fields.
        domainTracker.sendClick(
            planJourneyStepId = PLAN_JOURNEY_PHONE_NUMBER_CLICK,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    ACTION_VALUE_KEY to ACTION_VALUE_PHONE_NUMBER_MODIFY,
                    "action" to KEY_ACTION_EVENT_CTA,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to securityLevel,
                    "step_name" to DISPLAY_PHONE_NUMBER_SCREEN,
                )
            )
        )
    }

    /**
     * Although named a display, this is sent through sendClick like the other screens.
     */
    private fun trackConnectedDevicesScreenDisplayed(domainTracker: DomainTracker, securityLevel: String) {
        // The plan id resolves to "authent-login_security-connected_devices_click", with
        // action_value "connected_devices_modify" and step_name "connected_devices_modal".
        domainTracker.sendClick(
            planJourneyStepId = PLAN_JOURNEY_CONNECTED_DEVICES_DISPLAY,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    ACTION_VALUE_KEY to ACTION_VALUE_CONNECTED_DEVICES_MODIFY,
                    "action" to KEY_ACTION_EVENT_CTA,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to securityLevel,
                    "step_name" to DISPLAY_CONNECTED_DEVICES_SCREEN,
                )
            )
        )
    }

    private fun trackTwoFactorAuthenticationScreenDisplayed(domainTracker: DomainTracker, securityLevel: String) {
        // Sent with plan "authent-login_security-2fa_click", action_value "2fa_modify" and
        // step_name "2fa_modal_display".
        domainTracker.sendClick(
            planJourneyStepId = PLAN_JOURNEY_TWO_FACTOR_AUTHENTICATION_DISPLAY,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    ACTION_VALUE_KEY to ACTION_VALUE_TWO_FACTOR_AUTHENTICATION_MODIFY,
                    "action" to KEY_ACTION_EVENT_CTA,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to securityLevel,
                    "step_name" to DISPLAY_TWO_FACTOR_AUTHENTICATION_SCREEN,
                )
            )
        )
    }

    /**
     * The caller's map is added last, so its keys override the defaults on collision; the result
     * is a new map.
     */
    private fun getDefaultDataPlus(elements: Map<String, Any?>): Map<String, Any?> {
        // With the current callers no key collides with the two defaults, so every event carries
        // six entries, defaults first and then the caller's four, kept in insertion order.
        return mutableMapOf(
            PROJECT_NAME_KEY to PROJECT_NAME_VALUE,
            "original_section" to ORIGINAL_SECTION_VALUE
        ) + elements
    }

    /**
     * All values are compile-time constants visible only inside this class, so renaming one
     * affects only the events built here.
     */
    private companion object {
        // Analytics
        const val EVENT_NAME = "authent"
        const val PROJECT_NAME_KEY = "project_name"
        const val PROJECT_NAME_VALUE = "login_security_page"
        const val ORIGINAL_SECTION_VALUE = "my_account"
        /**
         * Present in every datalayer; it holds a modify value for the four clicks and null for the
         * dashboard.
         */
        const val ACTION_VALUE_KEY = "action_value"
        /**
         * Plan identifiers embed EVENT_NAME, giving for example "authent-login_security-display";
         * changing EVENT_NAME changes every plan.
         */
        const val PLAN_JOURNEY_STEP_ID_DASHBOARD_DISPLAY = "$EVENT_NAME-login_security-display"
        const val PLAN_JOURNEY_PASSWORD_CLICK = "$EVENT_NAME-login_security-password_click"
        const val PLAN_JOURNEY_PHONE_NUMBER_CLICK = "$EVENT_NAME-login_security-phone_number_click"
        const val PLAN_JOURNEY_CONNECTED_DEVICES_DISPLAY = "$EVENT_NAME-login_security-connected_devices_click"
        const val PLAN_JOURNEY_TWO_FACTOR_AUTHENTICATION_DISPLAY = "$EVENT_NAME-login_security-2fa_click"
        const val ACTION_VALUE_PASSWORD_MODIFY = "password_modify"
        const val ACTION_VALUE_PHONE_NUMBER_MODIFY = "phone_number_modify"
        const val ACTION_VALUE_CONNECTED_DEVICES_MODIFY = "connected_devices_modify"
        const val ACTION_VALUE_TWO_FACTOR_AUTHENTICATION_MODIFY = "2fa_modify"
        const val DISPLAY_CONNECTED_DEVICES_SCREEN = "connected_devices_modal"
        const val DISPLAY_PASSWORD_SCREEN = "password_modal"
        const val DISPLAY_PHONE_NUMBER_SCREEN = "phone_number_modal"
        /**
         * This step name carries a "_display" suffix unlike the other modal names, so keep it as
         * is to match reported data.
         */
        const val DISPLAY_TWO_FACTOR_AUTHENTICATION_SCREEN = "2fa_modal_display"
        const val DISPLAY_HOMEPAGE_SCREEN = "homepage"
        /**
         * Used only by the dashboard page load.
         */
        const val KEY_ACTION_DISPLAY = "display"
        /**
         * Shared by the four click events.
         */
        const val KEY_ACTION_EVENT_CTA = "event_cta"
        /**
         * The securityLevel string is stored under this key as given, with no validation or
         * mapping.
         */
        const val ACCOUNT_SECURITY_STATUS_PROPERTY_KEY = "account_security_status"
    }
}
