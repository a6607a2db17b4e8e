/*
 * Describes how one question's answer is modeled: an optional representation plus optional
 * single-answer and multiple-answers parts, each null when its JSON key is absent.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AnswerModelizationResponse(
    @SerialName("representation")
    val answerRepresentation: AnswerRepresentationResponse? = null,
    @SerialName("single_answer")
    val singleAnswer: QuestionSingleAnswerResponse? = null,
    @SerialName("multiple_answers")
    val multipleAnswers: QuestionMultipleAnswersResponse? = null
)
