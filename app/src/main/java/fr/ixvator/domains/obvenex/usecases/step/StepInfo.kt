/*
 * Holds the title, subtitle and progress fraction for one step.
 */
package fr.ixvator.domains.obvenex.usecases.step

data class StepInfo(
    val title: String,
    val subtitle: String,
    val progress: Float
)
