package fr.ixvator.features.daltavel.tracker

/**
 * Base interface for tracking events.
 * This interface defines the minimal structure required to
 * compose a trackable event.
 */
sealed interface Event {
    /** Event name string */
    val eventName: String

    /** Snake case step identifier*/
    val stepId: String

    /** Step identifier prefixed with the event and project names */
    val planJourneyStepId: String

    /** Snake case project identifier */
    val projectName: String

    /** Snake case phase name (context) */
    val stepName: String

    /** Snake case action */
    val action: String

    /** Free text value */
    val actionValue: String?

    /** Optional entry point that triggered the event */
    val entryPoint: String?

    val dataLayer: Map<String, String?>
        get() = mapOf(
            DATA_LAYER_KEY_PROJECT_NAME to projectName,
            DATA_LAYER_KEY_STEP_NAME to stepName,
            DATA_LAYER_KEY_ACTION to action,
            DATA_LAYER_KEY_ACTION_VALUE to actionValue,
            DATA_LAYER_KEY_ENTRY_POINT to entryPoint
        )
}
