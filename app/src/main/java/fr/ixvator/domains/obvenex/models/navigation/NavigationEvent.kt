/*
 * Models the two navigation requests, one to a sub-step and one to a main step, both serializable.
 */
package fr.ixvator.domains.obvenex.models.navigation

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@SerialName("navigationEvent")
sealed class NavigationEvent {
    @Serializable
    data class NavigateToSubStep(val subStep: SubStep) : NavigationEvent()
    /**
     * Because SubStep implements Step, a sub-step can be carried by this event too.
     */
    @Serializable
    data class NavigateToMainStep(val step: Step) : NavigationEvent()
}
