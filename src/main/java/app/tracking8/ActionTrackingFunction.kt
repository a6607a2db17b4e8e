/*
 * Turns a tracking action into a custom event in the "authent" category on the domain tracker. A
 * DisplayAction sends the display event with step "entry", and a DeleteConfirmationAction sends
 * the delete event with step "deletion". Both send the level's trackingValue and the section's
 * trackingName, merged over the defaults from buildTrackingParams.
 */
package app.tracking8

class ActionTrackingFunction(private val tracking: ConnectedDevicesTracking) {
    fun trackAction(action: Action) {
        with(tracking.domainTracker) {
            when (action) {
                is DisplayAction -> {
                    // None of these four keys clash with the defaults, so the merged params hold
                    // seven entries: action_value, project_name and path, then these four.
                    trackCustomEvent(
                        eventName = "authent-connected_devices-connected_devices_display",
                        category = "authent",
                        params = ConnectedDevicesTracking.buildTrackingParams(
                            mapOf(
                                "action" to "display",
                                "step_name" to "entry",
                                "account_security_status" to action.securityLevel.trackingValue,
                                "original_section" to action.originalSection.trackingName
                            )
                        )
                    )
                }
                is DeleteConfirmationAction -> {
                    // The keys are the same as for the display event, but the action here is
                    // event_confirmation and the event name differs.
                    trackCustomEvent(
                        eventName = "authent-connected_devices-connected_devices_delete",
                        category = "authent",
                        params = ConnectedDevicesTracking.buildTrackingParams(
                            mapOf(
                                "action" to "event_confirmation",
                                "step_name" to "deletion",
                                "account_security_status" to action.securityLevel.trackingValue,
                                "original_section" to action.originalSection.trackingName
                            )
                        )
                    )
                }
            }
        }
    }
}
