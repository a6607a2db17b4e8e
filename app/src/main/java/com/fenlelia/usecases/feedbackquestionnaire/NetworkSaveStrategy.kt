package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackAnswersError
import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire

import fr.ixvator.libraries.resultof.ResultOf

/**
 * Answers each question in memory and only goes to the network once no question is left to show.
 */
class NetworkSaveStrategy(
    questionnaire: FeedbackQuestionnaire,
    private val submitFeedbackQuestionnaireUseCase: SubmitFeedbackQuestionnaireUseCase,
    private val questionnaireDataSource: QuestionnaireDataSource
) : QuestionUseCase {

    private val proxiedStrategy: QuestionUseCase = MemorySaveStrategy(questionnaireDataSource)

    init {
        // Seeds the shared data source, so any questionnaire it held before is replaced by this
        // one.
        questionnaireDataSource.updateQuestionnaire(questionnaire)
    }

    override fun rate(rating: Int) = proxiedStrategy.rate(rating)

    override fun setComment(comment: String) = proxiedStrategy.setComment(comment)

    override suspend fun submitFeedback(tradeToken: String): ResultOf<Boolean, FeedbackAnswersError> {
        // If the current question is not submittable we can ignore it
        val currentQuestion = questionnaireDataSource.next()
        // An unanswered scale or a too-short mandatory comment stops here, with nothing saved and
        // nothing sent.
        if (!currentQuestion.isSubmittable) return ResultOf.Success(false)

        // We save the current question using the proxied in memory strategy
        if (questionnaireDataSource.hasNext()) {
            // When this is the last question it is not confirmed through the memory strategy
            // before the network submit.
            proxiedStrategy.submitFeedback(tradeToken)
        }

        // If there are questions left to show we can skip the submitting
        val questionnaire = questionnaireDataSource.questionnaire.value
        // Read before this check so the snapshot sent below includes the answer saved just above.
        if (questionnaireDataSource.hasNext()) return ResultOf.Success(true)

        // If there are no questions left, submit the full questionnaire
        val networkAttempt = submitFeedbackQuestionnaireUseCase(tradeToken, questionnaire)
        return when (networkAttempt) {
            is ResultOf.Success -> {
                // The feedback was submitted correctly, so we store the submitted questionnaire and return true
                networkAttempt.value
                // Stores the same snapshot that was sent, so later edits made during the suspend
                // are overwritten.
                questionnaireDataSource.updateQuestionnaire(questionnaire)
                ResultOf.Success(true)
            }
            is ResultOf.Failure -> networkAttempt
        }
    }
}
