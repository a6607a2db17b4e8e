/*
 * Keeps form answers in memory for the same repository contract: errorsState holds the answers per
 * question and answersState holds business errors. storeAnswers reads errorsState.value and then
 * writes it, so callers hold answersMutex around it, as saveAnswer and validateAnswers do.
 * submitForm clears both maps under the same lock.
 */
package obvenex.answers

import app.deposit.form.BusinessError
import deposit.steps.DynamicFormRepository
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

 class InMemoryDepositAnswerRepository : DynamicFormRepository {

    private val answersState: MutableStateFlow<Map<QuestionIdentifier, Any>> =
        MutableStateFlow(emptyMap())
    private val errorsState: MutableStateFlow<Map<QuestionIdentifier, FormAnswer>> =
        MutableStateFlow(emptyMap())
    private val answersMutex = Mutex()

    override suspend fun saveAnswer(answer: FormAnswer) {
        answersMutex.withLock {
            // When updating an answer, erase any error bond to the question
            answersState.update { answers ->
                answers.minus(answer.questionIdentifier)
            }
            storeAnswers(listOf(answer))
        }
    }

    override suspend fun fetchQuestion(identifier: QuestionIdentifier): FormAnswer {
        // Reads the current value without suspending; an absent question gives NotAnsweredYet.
        return errorsState.value[identifier] ?: FormAnswer.NotAnsweredYet(identifier)
    }

    override fun updateQuestions(errors: List<BusinessError>) {
        // Replaces all errors at once; earlier errors not repeated in the list are dropped.
        answersState.update {
            errors.associate { it.questionIdentifier to it }
        }
    }

    override fun getNavigationState(): Flow<List<FormAnswer>> =
        errorsState
            .map { it.values.filterIsInstance<FormAnswer>() }
            .distinctUntilChanged()

    override suspend fun validateAnswers(answers: List<FormAnswer>) {
        answersMutex.withLock {
            storeAnswers(answers)
        }
    }

    override fun getQuestionState(questionIdentifier: QuestionIdentifier): Flow<FormAnswer?> =
        errorsState.mapNotNull { answers -> answers[questionIdentifier] }

    override fun getCurrentState(): Flow<Map<QuestionIdentifier, Any>> =
        answersState.asSharedFlow()

    override suspend fun validateForm(): List<FormAnswer> {
        return getNavigationState().first().orEmpty()
    }

    override suspend fun submitForm() {
        answersMutex.withLock {
            answersState.update { emptyMap() }
            errorsState.update { emptyMap() }
        }
    }

    fun storeAnswers(answers: List<FormAnswer>) {
        // Incoming answers override stored ones per question: state {A: a1} plus [A a2, B b1]
        // becomes {A: a2, B: b1}; within the list, the last answer for a question wins.
        val currentState = errorsState.value
        val errors = answers.associate { it.questionIdentifier to it }
        val newState = currentState + errors
        errorsState.update { newState }
    }
}
