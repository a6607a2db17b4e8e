/*
 * Acts as a facade over DepositAnswersRepository for deposit form answers and API business errors,
 * and most methods delegate straight to it. Callers can observe answers and errors as flows, or
 * read and write them with suspending calls. findByIdentifier is the one method that adds logic,
 * putting a not-answered value in place of a missing answer.
 */
package fr.ixvator.domains.obvenex.usecases

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.form.answerToString
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AnswersDepositUseCase @Inject constructor(
    private val depositAnswersRepository: DepositAnswersRepository
) {

    /**
     * Observing form answer changes
     */
    fun getAnswersFlow(): Flow<List<FormAnswer>> {
        return depositAnswersRepository.answersFlow
    }

    /**
     * Observing api business errors
     */
    fun getBusinessErrorsFlow(): Flow<List<FormError.BusinessError>> {
        return depositAnswersRepository.businessErrorsFlow
    }

    /**
     * Stores the given [formAnswer].
     */
    suspend fun updateAnswer(formAnswer: FormAnswer) {
        depositAnswersRepository.setAnswer(formAnswer)
    }

    /**
     * Gets the current answers
     */
    suspend fun getAnswers(): List<FormAnswer> {
        return depositAnswersRepository.getAnswers()
    }

    /**
     * Gets the current answer for a given [questionIdentifier]
     */
    suspend fun findByIdentifier(questionIdentifier: QuestionIdentifier): FormAnswer {
        // A missing answer becomes FormAnswer.NotAnsweredYet for the same identifier, so this
        // never returns null and callers must check for that variant instead.
        return depositAnswersRepository.findByIdentifier(questionIdentifier) ?: FormAnswer.NotAnsweredYet(questionIdentifier)
    }

    @Deprecated("This method is error prone, please use the answer value that is strongly typed.")
    suspend fun getTextAnswer(questionIdentifier: QuestionIdentifier): String? {
        // This builds on findByIdentifier, so an unanswered question reaches answerToString as
        // NotAnsweredYet, and the result can still be null.
        return findByIdentifier(questionIdentifier).answerToString()
    }

    /**
     * @see DepositAnswersRepository.setBusinessErrors
     */
    fun setBusinessErrors(errors: List<FormError.BusinessError>) {
        depositAnswersRepository.setBusinessErrors(errors)
    }
}
