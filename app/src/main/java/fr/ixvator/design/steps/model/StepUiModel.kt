/*
 * Holds the description of one step and whether that step is the current one.
 */
package fr.ixvator.design.steps.model

data class StepUiModel(val description: String, val isCurrentStep: Boolean)
