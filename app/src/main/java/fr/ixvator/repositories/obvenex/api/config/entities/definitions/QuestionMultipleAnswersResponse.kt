/*
 * Decodes a multiple-answer question definition: its choices, the default choices as plain
 * strings, and any grouped answers.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so an object that has none of these keys still decodes.
 */
@Serializable
data class QuestionMultipleAnswersResponse(
    @SerialName("choices")
    val choices: List<QuestionAnswerChoiceResponse>? = null,
    @SerialName("default_choices")
    val defaultAnswersAmongChoices: List<String>? = null,
    @SerialName("grouped_answers")
    val groupedAnswers: List<GroupedAnswerResponse>? = null,
)
