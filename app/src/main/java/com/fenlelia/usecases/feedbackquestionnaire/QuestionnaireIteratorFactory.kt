/*
 * Builds the question iterator used by QuestionnaireDataSource. The iterator keeps no position:
 * hasNext and next search the flow's current questions with one predicate. Its result therefore
 * changes only when those questions change, such as one becoming confirmed.
 */
package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.usecases.feedbackquestionnaire.model.ConditionedComment
import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire
import com.fenlelia.usecases.feedbackquestionnaire.model.Question
import com.fenlelia.usecases.feedbackquestionnaire.model.QuestionObligationType
import com.fenlelia.usecases.feedbackquestionnaire.model.TextReviewQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.UnconditionedComment
import com.fenlelia.usecases.feedbackquestionnaire.model.UnknownQuestion

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow

class QuestionnaireIteratorFactory @Inject constructor() {

    fun build(questionnaireDataSource: QuestionnaireDataSource) = object : Iterator<Question> {

        val questionnaireFlow = questionnaireDataSource.questionnaire
        // Read once at build time from the first text review question, and null when there is
        // none.
        val commentCondition = questionnaireFlow.value.questions
            .filterIsInstance<TextReviewQuestion>()
            .firstOrNull()
            ?.condition

        // Any other condition, including null, yields an always-false predicate, so hasNext is
        // false and next returns UnknownQuestion.
        val iteratorPredicate = when (commentCondition) {
            is UnconditionedComment,
            is ConditionedComment -> sequentialQuestionnaireIterator(questionnaireFlow)
            else -> { _: Question -> false }
        }

        override fun hasNext(): Boolean = questionnaireFlow.value.questions.any(iteratorPredicate)

        override fun next(): Question =
            questionnaireFlow.value.questions.firstOrNull(iteratorPredicate) ?: UnknownQuestion
    }

    /**
     * Selects questions that are not yet confirmed and whose obligation is not DISABLED.
     */
    fun sequentialQuestionnaireIterator(
        questionnaire: StateFlow<FeedbackQuestionnaire>
    ) = { question: Question ->
        !question.isConfirmed &&
            question.getObligationType(questionnaire) != QuestionObligationType.DISABLED
    }
}
