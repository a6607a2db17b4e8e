/*
 * Applies a user's answers to the current question held by a QuestionnaireDataSource, writing each
 * change back as an updated copy through updateQuestion. rate and setComment act only when next()
 * returns the matching question type, and they mark the edited question unconfirmed.
 * submitFeedback marks a submittable question confirmed and reports in its Boolean success value
 * whether it did.
 */
package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackAnswersError
import com.fenlelia.usecases.feedbackquestionnaire.model.Question
import com.fenlelia.usecases.feedbackquestionnaire.model.ScaleQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TextReviewQuestion

import fr.ixvator.libraries.resultof.ResultOf

class MemorySaveStrategy(
    private val questionnaireDataSource: QuestionnaireDataSource
) : QuestionUseCase {

    override fun rate(rating: Int) {
        (questionnaireDataSource.next() as? ScaleQuestion)?.let {
            it.copy(rating = rating).setConfirmed(false).also { q ->
                questionnaireDataSource.updateQuestion(q)
            }
        }
    }

    override fun setComment(comment: String) {
        val question = questionnaireDataSource.next() as? TextReviewQuestion ?: return

        // Comments longer than maxNumCharacters are dropped silently. An unchanged comment returns
        // early, so no update is written for it.
        if (comment.length <= question.maxNumCharacters) {
            if (question.comment == comment) {
                return
            }

            question.copy(comment = comment).setConfirmed(false).also {
                questionnaireDataSource.updateQuestion(it)
            }
        }
    }

    override suspend fun submitFeedback(tradeToken: String): ResultOf<Boolean, FeedbackAnswersError> {
        val question: Question = questionnaireDataSource.next()
        // A question that can't be submitted is not treated as an error: the result is still a
        // success carrying false, and nothing is written.
        return if (question.isSubmittable) {
            question.setConfirmed(true).also {
                questionnaireDataSource.updateQuestion(it)
            }
            ResultOf.success(true)
        } else {
            ResultOf.success(false)
        }
    }
}
