/*
 * Runs form actions for one Event2, each reading the event's payload and passing it to the view
 * model's answer use case or navigation coordinator.
 */
package app.dynamicform2

// Classe pour gérer les lambdas de gestion d'événements
internal class FormEventHandlerLambda(private val viewModel: DynamicFormViewModel, private val event: Event2) {
    /**
     * Each method casts event unchecked; a mismatched event type throws ClassCastException.
     */
    suspend fun saveAnswer() {
        val answerData = (event as UpdateAnswerEvent).answer
        viewModel.answersDepositUseCase.saveAnswer(answerData)
    }

    suspend fun saveAnswers() {
        val answerData = (event as UpdateAnswersEvent).answers
        viewModel.answersDepositUseCase.saveAnswers(answerData)
    }

    suspend fun skipStep() {
        val step = (event as SkipStepEvent).step
        viewModel.navigationCoordinator.updateStep(step)
    }
}
