/*
 * Always builds a NetworkSaveStrategy and injects the submit use case it needs.
 */
package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire

import javax.inject.Inject

class QuestionUseCaseFactory @Inject constructor(
    private val submitFeedbackQuestionnaireUseCase: SubmitFeedbackQuestionnaireUseCase
) {

    /**
     * The strategy's constructor writes the given questionnaire into the data source, which
     * replaces whatever questionnaire the data source held before.
     */
    fun build(
        questionnaire: FeedbackQuestionnaire,
        questionnaireDataSource: QuestionnaireDataSource
    ): QuestionUseCase = NetworkSaveStrategy(questionnaire, submitFeedbackQuestionnaireUseCase, questionnaireDataSource)
}
