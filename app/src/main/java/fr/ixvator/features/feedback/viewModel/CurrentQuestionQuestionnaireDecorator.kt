/*
 * Advances the shared question iterator once per decorate call and stores that question as
 * current, calling no further decorator.
 */
package fr.ixvator.features.feedback.viewModel

import com.fenlelia.usecases.feedbackquestionnaire.model.Question

internal class CurrentQuestionQuestionnaireDecorator(
    private val questionnaireIterator: Iterator<Question>,
) : FeedbackInputStateQuestionnaireDecorator {
    override suspend fun decorate(questionnaire: FeedbackInputState.Questionnaire): FeedbackInputState.Questionnaire? {
        // next() throws once the iterator is exhausted.
        return questionnaire.copy(
            currentQuestion = questionnaireIterator.next()
        )
    }

}
