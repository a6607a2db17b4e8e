/*
 * Declares storage for deposit form answers and business errors, which callers can observe as
 * flows or read and write through suspending calls, either for all answers or for one question.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

interface DepositAnswersRepository {
    val answersFlow: Flow<List<FormAnswer>>

    fun getAnswerFlow(questionIdentifier: QuestionIdentifier): Flow<FormAnswer>
    val businessErrorsFlow: Flow<List<FormError.BusinessError>>

    suspend fun getAnswers(): List<FormAnswer>
    suspend fun findByIdentifier(questionIdentifier: QuestionIdentifier): FormAnswer?
    suspend fun setAnswer(formAnswer: FormAnswer)
    suspend fun setAnswers(updatedList: List<FormAnswer>)
    /**
     * Returns a coroutine Job instead of suspending, so callers can start the clearing and then
     * join or cancel it.
     */
    fun clearAnswers(): Job
    fun setBusinessErrors(errors: List<FormError.BusinessError>)
}
