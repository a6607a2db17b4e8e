package obvenex.steps

/**
 * Represents the information of a single step.
 *
 * This data class holds the UI-specific details for a step, like its title, subtitle,
 * and progress value.
 *
 * @param title The title for the step.
 * @param subtitle The subtitle for the step.
 * @param progress The progress value for this step.
 */
data class StepInfo(
    val title: String,
    val subtitle: String,
    val progress: Float,
)
