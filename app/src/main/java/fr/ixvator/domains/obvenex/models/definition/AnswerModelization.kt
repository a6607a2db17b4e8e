/*
 * Pairs an answer with its representation, a key plus codec type.
 */
package fr.ixvator.domains.obvenex.models.definition

data class AnswerModelization(
    val answerRepresentation: AnswerRepresentation,
    val answer: Answer
)
