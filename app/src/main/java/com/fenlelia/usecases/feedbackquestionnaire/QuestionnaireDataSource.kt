/*
 * Holds the questionnaire being answered in a state flow and walks it as an iterator of questions.
 * Writes replace either the whole questionnaire or one question by key. Reads go through a lazily
 * built iterator that re-reads the flow on each call. Each question returned by next carries an
 * isSubmittable flag computed from its current answer.
 */
package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire
import com.fenlelia.usecases.feedbackquestionnaire.model.Question
import com.fenlelia.usecases.feedbackquestionnaire.model.QuestionObligationType
import com.fenlelia.usecases.feedbackquestionnaire.model.ScaleQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TextReviewQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.UnknownQuestion

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class QuestionnaireDataSource @Inject constructor(
    questionnaire: FeedbackQuestionnaire,
    questionnaireIteratorFactory: QuestionnaireIteratorFactory
) : Iterator<Question> {

    private var _questionnaire = MutableStateFlow(questionnaire)
    /**
     * Lazy because build reads this object's questionnaire flow, which must already be
     * initialised.
     */
    private val questionnaireIterator by lazy { questionnaireIteratorFactory.build(this) }

    val questionnaire: StateFlow<FeedbackQuestionnaire>
        get() = _questionnaire

    fun updateQuestionnaire(questionnaire: FeedbackQuestionnaire) {
        _questionnaire.update {
            questionnaire
        }
    }

    /**
     * Every question whose key matches is replaced; with no match the list stays unchanged.
     */
    fun updateQuestion(updatedQuestion: Question) {
        _questionnaire.update {
            val updatedQuestions = it.questions.map { question ->
                if (question.key == updatedQuestion.key) {
                    updatedQuestion
                } else {
                    question
                }
            }

            it.copy(questions = updatedQuestions)
        }
    }

    override fun next(): Question {
        return questionnaireIterator.next().setSubmittable(questionnaire)
    }

    override fun hasNext(): Boolean = questionnaireIterator.hasNext()

    /**
     * Scale questions need a rating above zero. A text question needs at least minNumCharacters
     * characters only when it is mandatory, so a minimum of 10 with 7 typed is not submittable.
     */
    private fun Question.setSubmittable(questionnaireFlow: StateFlow<FeedbackQuestionnaire>): Question =
        when (this) {
            is ScaleQuestion -> this.copy(isSubmittable = this.rating > 0)
            is TextReviewQuestion -> {
                val isMandatory = this.getObligationType(questionnaireFlow) == QuestionObligationType.MANDATORY
                val hasMinNumCharacters = this.comment.length >= this.minNumCharacters
                this.copy(isSubmittable = !isMandatory || hasMinNumCharacters)
            }
            is UnknownQuestion -> this
        }
}
