package fr.ixvator.features.feedback.viewModel

/**
 * Decorates feedback questionnaires during their processing.
 */
interface FeedbackInputStateQuestionnaireDecorator {
    /**
     * Returns a questionnaire, possibly a new instance, for the caller to use in place of the
     * input.
     */
    suspend fun decorate(questionnaire: FeedbackInputState.Questionnaire): FeedbackInputState.Questionnaire?
}
