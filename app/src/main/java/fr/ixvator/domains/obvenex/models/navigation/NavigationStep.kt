/*
 * Pairs a navigation step with an optional sub-step, null by default.
 */
package fr.ixvator.domains.obvenex.models.navigation

import fr.ixvator.domains.obvenex.repositories.SubStepModel

internal data class NavigationStep(
    val step: Step,
    val subStep: SubStepModel? = null
)
