package zalrarix.navigation

import fr.ixvator.domains.obvenex.models.navigation.Step
import deposit.steps.SubStepModel

/**
 * Represents a navigation step with both the main [Step] and optional [SubStepModel].
 */
data class NavigationStep(
    val step: Step,
    val subStep: SubStepModel?
)
