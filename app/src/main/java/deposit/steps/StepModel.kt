/*
 * Groups one navigation step with its optional texts, question ids and sub-step.
 */
package deposit.steps

import fr.ixvator.domains.obvenex.models.navigation.Step

data class StepModel(
    val step: Step,
    val title: String?,
    val subtitle: String?,
    val questionsIds: List<String>,
    val subStep: SubStepModel?,
)
