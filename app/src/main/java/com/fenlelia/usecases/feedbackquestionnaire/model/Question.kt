/*
 * Common base for questionnaire questions: each subtype reports its obligation, possibly from the
 * whole questionnaire state, and returns a confirmed or unconfirmed copy.
 */
package com.fenlelia.usecases.feedbackquestionnaire.model

import kotlinx.coroutines.flow.StateFlow

sealed class Question(
    open val key: Int,
    open val questionText: String,
    open val questionHelpText: String?,
    open val isConfirmed: Boolean = false,
) : Answerable {
    abstract fun getObligationType(questionnaire: StateFlow<FeedbackQuestionnaire>): QuestionObligationType

    abstract fun setConfirmed(isConfirmed: Boolean): Question
}
