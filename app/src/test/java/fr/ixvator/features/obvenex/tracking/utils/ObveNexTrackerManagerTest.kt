/*
 * Checks getBusinessErrors of ObveNexTrackerManager. Its result should come from the repository's
 * business error flow alone. The tracker and categories dependencies are proxies that throw on any
 * call, so the test also fails if this method touches them.
 */
package fr.ixvator.features.obvenex.tracking.utils

import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.tracking.domain.DomainTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ObveNexTrackerManagerTest {

    /**
     * Gives a proxy of interface T whose every method throws. reified lets T's class be read at
     * run time.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not called") } as T

    /**
     * The given flow is served as businessErrorsFlow; answers are always empty.
     */
    private fun manager(errors: Flow<List<FormError.BusinessError>>) = ObveNexTrackerManager(
        unused<DomainTracker>(),
        null,
        unused<CategoriesUseCase>(),
        AnswersDepositUseCase(
            object : DepositAnswersRepository {
                override val answersFlow = emptyFlow<List<FormAnswer>>()
                override fun getAnswerFlow(questionIdentifier: QuestionIdentifier) = emptyFlow<FormAnswer>()
                override val businessErrorsFlow = errors
                override suspend fun getAnswers() = emptyList<FormAnswer>()
                override suspend fun findByIdentifier(questionIdentifier: QuestionIdentifier): FormAnswer? = null
                override suspend fun setAnswer(formAnswer: FormAnswer) = Unit
                override suspend fun setAnswers(updatedList: List<FormAnswer>) = Unit
                override fun clearAnswers() = Job()
                override fun setBusinessErrors(errors: List<FormError.BusinessError>) = Unit
            },
        ),
    )

    /**
     * The key is used as the question key and also inside the id and the message.
     */
    private fun businessError(key: String, step: MainStep) = FormError.BusinessError(QuestionIdentifier("${key}_id", key), "bad $key", step)

    @Test
    fun `the business errors of a step are joined into one serenity status, none gives no status`() = runBlocking {
        // Two Price errors sit on either side of a Description error.
        val errors = flowOf(listOf(businessError("price", MainStep.Price), businessError("title", MainStep.Description), businessError("donation", MainStep.Price)))

        // The keys of the Price errors are joined with "|" in list order and suffixed once with
        // "_serenity_error". The Description error is dropped.
        assertEquals("price|donation_serenity_error", manager(errors).getBusinessErrors(MainStep.Price))
        // A step with no error gives null, not an empty string.
        assertNull(manager(errors).getBusinessErrors(MainStep.Photos))
        // A flow that emits nothing also gives null.
        assertNull(manager(emptyFlow()).getBusinessErrors(MainStep.Price))
    }
}
