/*
 * Wraps a step in the navigation event matching its subtype: a MainStep yields NavigateToMainStep
 * and a SubStep yields NavigateToSubStep.
 */
package fr.ixvator.domains.obvenex.models.navigation

import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent.NavigateToMainStep
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent.NavigateToSubStep

fun Step.toNavigationEvent(): NavigationEvent {
    return when (this) {
        is MainStep -> NavigateToMainStep(this)
        is SubStep -> NavigateToSubStep(this)
    }
}
