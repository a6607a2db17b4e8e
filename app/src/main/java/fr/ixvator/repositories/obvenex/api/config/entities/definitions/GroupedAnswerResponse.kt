/*
 * Deserializes a labelled group of answer choices; an absent label or choices key decodes to null.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupedAnswerResponse(
    @SerialName("label")
    val label: String? = null,
    @SerialName("choices")
    val choices: List<QuestionAnswerChoiceResponse>? = null
)
