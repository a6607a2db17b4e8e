/*
 * Exceptions for failures while mapping a QuestionDefinition into question state. Every subtype
 * passes a reason and an optional question to the sealed base, which builds the message. The base
 * extends IllegalStateException, so callers can catch either one subtype or all of them at once.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper

import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition

/**
 * When the question, its decoration, its label or its identifier is null, "?" fills that slot. For
 * example, label Size, identifier q1 and reason "no value" give: Question Size 'q1': no value.
 */
internal sealed class QuestionStateMapperException(reason: String, question: QuestionDefinition?) :
    IllegalStateException(
        "Question ${question?.decoration?.label ?: "?"} '${question?.identifier ?: "?"}': $reason"
    ) {

    class InvalidQuestion(reason: String, question: QuestionDefinition?) :
        QuestionStateMapperException(reason, question)
    class InvalidChoice(question: QuestionDefinition?) :
        QuestionStateMapperException("invalid choice - '!SimpleAnswerChoice'", question)
    class InvalidAnswer(reason: String, question: QuestionDefinition?) :
        QuestionStateMapperException("invalid answer - '$reason'", question)
    class Empty(reason: String, question: QuestionDefinition?) :
        QuestionStateMapperException(reason, question)
    class Null(reason: String, question: QuestionDefinition?) :
        QuestionStateMapperException(reason, question)

}
