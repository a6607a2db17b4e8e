/*
 * Describes one navigation step with its title, subtitle, question identifiers and an optional
 * sub-step.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.navigation.Step

data class StepModel(
    val step: Step,
    val title: String,
    val subtitle: String,
    val questionsIds: List<String>,
    val subStep: SubStepModel?
)
