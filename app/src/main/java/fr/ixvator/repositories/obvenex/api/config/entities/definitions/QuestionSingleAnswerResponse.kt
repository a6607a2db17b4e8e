/*
 * Decodes a single-answer question definition: an answer type, read from the JSON key type, and an
 * optional default answer kept as a raw string.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionSingleAnswerResponse(
    @SerialName("type")
    val answerType: QuestionAnswerTypeResponse? = null,
    @SerialName("default_answer")
    val defaultAnswerValue: String? = null
)
