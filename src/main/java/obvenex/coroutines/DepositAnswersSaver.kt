/*
 * Thin suspending wrapper that forwards form answers to the deposit answers repository, either one
 * answer or a whole list.
 */
package obvenex.coroutines

import deposit.steps.DepositAnswersRepository
import fr.ixvator.domains.obvenex.models.form.FormAnswer

class DepositAnswersSaver(
    private val depositAnswersRepository: DepositAnswersRepository
) {

    suspend fun saveAnswer(answer: FormAnswer) {
        depositAnswersRepository.saveAnswer(answer)
    }

    /**
     * The whole list goes to the repository's validateAnswers in a single call.
     */
    suspend fun saveAnswers(answers: List<FormAnswer>) {
        depositAnswersRepository.validateAnswers(answers)
    }
}
