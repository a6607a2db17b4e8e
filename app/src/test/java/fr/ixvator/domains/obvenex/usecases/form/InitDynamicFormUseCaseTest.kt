/*
 * Checks how InitDynamicFormUseCase.initAnswers merges answers already stored with the defaults it
 * is given. The helper seeds an in-memory repository with the stored answers, offers a question
 * list holding the ad type and a title question, runs initAnswers(defaults) and returns what the
 * repository then holds. The DynamicFormRepository is a reflection proxy that throws on every
 * call.
 */
package fr.ixvator.domains.obvenex.usecases.form

import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.ItemType
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormRepository
import fr.ixvator.domains.obvenex.usecases.vehicle.InMemoryDepositAnswersRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class InitDynamicFormUseCaseTest {

    /**
     * The ad type question taken from QuestionIdentifierValues.AD_TYPE, whose answer decides below
     * whether stored answers survive.
     */
    private val adType = QuestionIdentifierValues.AD_TYPE.questionIdentifier
    private val title = QuestionIdentifier("title", "title")

    private fun initAnswers(stored: List<FormAnswer>, defaults: List<FormAnswer>) = runBlocking {
        val questions = object : DynamicFormQuestionsRepository {
            override suspend fun getAllQuestions() = listOf(adType, title).map {
                QuestionDefinition(it, ItemType.ITEM_TYPE_QUESTION, null,
                    Decoration(null, null, null, null, null, null, null, false, false, false, "", null, null, null,
                        VisualRepresentation.TextRepresentation.Email),
                    null, null, null)
            }
            override suspend fun getStepQuestions(step: Step) = error("unused")
            override suspend fun getQuestionById(questionIdentifier: QuestionIdentifier) = error("unused")
        }
        val unused = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(DynamicFormRepository::class.java)) { _, _, _ -> error("unused") } as DynamicFormRepository
        // The stored answers are spread into the repository's vararg constructor.
        val repository = InMemoryDepositAnswersRepository(*stored.toTypedArray())
        InitDynamicFormUseCase(unused, questions, repository).initAnswers(defaults)
        repository.answers
    }

    @Test
    fun `stored answers win over defaults unless the ad type changed, which clears them`() {
        val defaults = listOf(FormAnswer.SingleAnswer("sell", adType), FormAnswer.SingleAnswer("default", title))
        val storedTitle = FormAnswer.SingleAnswer("stored", title)

        // The stored ad type sell equals the default, so the stored title wins over the default
        // one.
        assertEquals(listOf(defaults[0], storedTitle), initAnswers(listOf(defaults[0], storedTitle), defaults))
        // The stored ad type buy differs from the default sell, so every stored answer is dropped
        // and the defaults are kept as given.
        assertEquals(defaults, initAnswers(listOf(FormAnswer.SingleAnswer("buy", adType), storedTitle), defaults))
    }
}
