/*
 * Describes one navigation step; every field defaults to null, so a step with missing keys still
 * decodes.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StepResponse(
    @SerialName("identifier")
    val stepId: StepIdResponse? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("helper_text")
    val helperText: StepHelperTextResponse? = null,
    @SerialName("ordered_items")
    val questionsIds: @Serializable List<String>? = null,
    @SerialName("sub_step")
    val subStep: SubStepResponse? = null
)
