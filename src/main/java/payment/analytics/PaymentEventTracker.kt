/*
 * Sends one display event in the payment group for any EntryPoint2, mapping its names into event
 * properties.
 */
package payment.analytics

import accessibility.touchexploration.UserTrackingManager

class PaymentEventTracker(private val tracker: UserTrackingManager) {

    fun trackPayment(entryPoint: EntryPoint2) {
        // The action is fixed to display and action_value to null on every call.
        tracker.trackCustomEvent(
            eventName = entryPoint.eventName,
            group = "payment",
            properties = mapOf(
                "project_name" to entryPoint.projectName,
                "step_name" to entryPoint.stepName,
                "action" to "display",
                "action_value" to null,
                "entry_point" to entryPoint.entryPoint
            )
        )
    }
}
