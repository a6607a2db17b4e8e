/*
 * Pairs an AnswerRepresentation with an AnswerBase answer in one immutable value.
 */
package app.alerts

import app.ui.support.AnswerBase

data class AnswerModelization(
    val answerRepresentation: AnswerRepresentation,
    val answer: AnswerBase
)
