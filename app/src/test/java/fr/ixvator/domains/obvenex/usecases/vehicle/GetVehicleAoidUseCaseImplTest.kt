/*
 * Declares the in-memory answers repository that tests in the other obvenex packages share. It
 * then checks which stored answer supplies the vehicle id.
 */
package fr.ixvator.domains.obvenex.usecases.vehicle

import app.alerts.QuestionKey
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Deposit answers kept in a list; only the lookups and writes the use cases make are served. */
internal class InMemoryDepositAnswersRepository(vararg stored: FormAnswer) : DepositAnswersRepository {
    /**
     * The list is public so tests can assert on the final stored state.
     */
    val answers = stored.toMutableList()
    /**
     * The answer flows and business errors are not served, and any use of them throws.
     */
    override val answersFlow: Flow<List<FormAnswer>> get() = error("unused")
    override fun getAnswerFlow(questionIdentifier: QuestionIdentifier): Flow<FormAnswer> = error("unused")
    override val businessErrorsFlow: Flow<List<FormError.BusinessError>> get() = error("unused")
    override suspend fun getAnswers() = answers.toList()
    override suspend fun findByIdentifier(questionIdentifier: QuestionIdentifier) =
        answers.find { it.questionIdentifier == questionIdentifier }
    /**
     * setAnswer removes every answer with the same identifier and then appends. An updated answer
     * therefore moves to the end, and a new one is added.
     */
    override suspend fun setAnswer(formAnswer: FormAnswer) {
        answers.removeAll { it.questionIdentifier == formAnswer.questionIdentifier }
        answers += formAnswer
    }
    override suspend fun setAnswers(updatedList: List<FormAnswer>) { answers.clear(); answers += updatedList }
    /**
     * clearAnswers empties the list right away and returns a Job that is already completed, so a
     * caller that joins it continues at once.
     */
    override fun clearAnswers(): Job { answers.clear(); return Job().apply { complete() } }
    override fun setBusinessErrors(errors: List<FormError.BusinessError>) = error("unused")
}

class GetVehicleAoidUseCaseImplTest {

    @Test
    fun `a version answer wins over the argus object id, and nothing answered gives null`() = runBlocking {
        val answered = InMemoryDepositAnswersRepository(
            FormAnswer.SingleAnswer("object", QuestionKey.VEHICLE_ARGUS_OBJECT_ID.questionIdentifier),
            FormAnswer.SingleAnswer("moto", QuestionKey.VEHICLE_MOTO_VERSION.questionIdentifier),
        )

        // The version answer "moto" wins even though the argus object id is present and stored
        // first.
        assertEquals("moto", GetVehicleAoidUseCaseImpl(answered)())
        // With no answers stored, the result is null.
        assertNull(GetVehicleAoidUseCaseImpl(InMemoryDepositAnswersRepository())())
    }
}
