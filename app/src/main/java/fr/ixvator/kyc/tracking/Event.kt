/*
 * Defines the contract for tracking events: step identifiers, an action and its optional value,
 * plus a data layer built from them. projectName and eventName default to constant strings.
 */
package fr.ixvator.kyc.tracking

sealed interface Event {
    val entryPoint: EntryPoint?
    val stepId: String
    val planJourneyStepId: String
    val projectName: String get() = "kyc_kyb_form"
    val stepName: String
    val action: String
    val actionValue: String?
    val eventName: String get() = "kyc"

    /**
     * Rebuilt on each read; entry_point is null whenever entryPoint is null.
     */
    val dataLayer: Map<String, String?>
        get() = mapOf(
            "project_name" to projectName,
            "step_name" to stepName,
            "action" to action,
            "action_value" to actionValue,
            "entry_point" to entryPoint?.value,
        )
}
