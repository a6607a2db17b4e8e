/*
 * Holds a sub-step's type and its ordered item ids, both null when their keys are absent.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubStepResponse(
    @SerialName("type")
    val type: SubStepIdResponse? = null,
    @SerialName("ordered_items")
    val questionsIds: @Serializable List<String>? = null
)
