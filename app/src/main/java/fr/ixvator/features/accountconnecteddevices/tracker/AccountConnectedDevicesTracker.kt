/*
 * Turns connected-devices screen actions into page-load tracking events sent through
 * DomainTracker. invoke dispatches each Action subtype to its track method. That method picks a
 * journey step id, an action and a step name, and adds the action's security level and original
 * section. Every payload goes through getDefaultDataPlus, which merges these entries over shared
 * defaults. Both events use the same event name.
 */
package fr.ixvator.features.accountconnecteddevices.tracker

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class AccountConnectedDevicesTracker @Inject constructor(
    private val domainTracker: DomainTracker
) {

    operator fun invoke(action: Action) {
        when (action) {
            is Action.ScreenDisplayed -> trackScreenDisplayed(action)
            is Action.DeviceDisconnected -> trackDeviceDisconnected(action)
        }
    }

    /**
     * Takes the base Action rather than ScreenDisplayed, so it can be called directly with either
     * subtype. Only the constants make it a display event.
     */
    fun trackScreenDisplayed(trackerAction: Action) {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_DISPLAY,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    "action" to ACTION_DISPLAY,
                    "step_name" to STEP_NAME_ENTRY,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to
                        trackerAction.securityLevel.trackingValue,
                    "original_section" to trackerAction.originalSection.trackingName
                )
            )
        )
    }

    /**
     * Builds the same payload shape as the display event. Only the journey step id, the action and
     * the step name differ.
     */
    fun trackDeviceDisconnected(trackerAction: Action) {
        domainTracker.sendPageLoad(
            planJourneyStepId = PLAN_JOURNEY_STEP_DELETE,
            eventName = EVENT_NAME,
            datalayer = getDefaultDataPlus(
                mapOf(
                    "action" to ACTION_EVENT_CONFIRMATION,
                    "step_name" to STEP_NAME_DELETION,
                    ACCOUNT_SECURITY_STATUS_PROPERTY_KEY to
                        trackerAction.securityLevel.trackingValue,
                    "original_section" to trackerAction.originalSection.trackingName
                )
            )
        )
    }

    /**
     * This method adds the default tracking data to the given elements.
     */
    fun getDefaultDataPlus(elements: Map<String, Any?>): Map<String, Any?> {
        // Defaults come first and elements are added with +, so any key in elements replaces a
        // default. For example, passing project_name would override connected_devices.
        // action_value and path stay null unless elements supplies them. The result is a new map.
        return mutableMapOf(
            ACTION_VALUE to null,
            PROJECT_NAME_KEY to PROJECT_NAME_VALUE,
            "path" to null
        ) + elements
    }

    companion object {
        const val PROJECT_NAME_KEY = "project_name"
        const val PROJECT_NAME_VALUE = "connected_devices"

        const val ACCOUNT_SECURITY_STATUS_PROPERTY_KEY =
            "account_security_status"

        const val ACTION_VALUE = "action_value"

        const val ACTION_DISPLAY = "display"
        const val ACTION_EVENT_CONFIRMATION =
            "event_confirmation"
        const val EVENT_NAME = "authent"
        const val PLAN_JOURNEY_STEP_DISPLAY =
            "authent-connected_devices-connected_devices_display"

        const val PLAN_JOURNEY_STEP_DELETE =
            "authent-connected_devices-connected_devices_delete"

        const val STEP_NAME_ENTRY = "entry"
        const val STEP_NAME_DELETION = "deletion"
    }
}
