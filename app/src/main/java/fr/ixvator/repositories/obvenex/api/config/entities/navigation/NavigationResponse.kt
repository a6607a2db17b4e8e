/*
 * Decodes the navigation payload; ordered_steps has no default, so decoding fails when that key is
 * missing.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NavigationResponse(
    @SerialName("ordered_steps")
    val orderedSteps: @Serializable List<StepResponse>
)
