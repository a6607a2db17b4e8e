/*
 * Checks the deposit answers repository's storage rules. Answers are keyed by question, so a new
 * answer replaces only its own. Answers saved in the insertion journey are not seen in the edition
 * journey, and clearAnswers empties the store. Setting an answer removes only the business error
 * of that question. The data store and navigation are the same in-memory kinds as in the flow
 * test, and the navigation's journey can be changed between calls to switch which answer set is
 * read.
 */
package fr.ixvator.repositories.obvenex

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.repositories.DepositNavigationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DepositAnswersRepositoryImplTest {

    private class MemoryDataStore : DataStore<Preferences> {
        override val data = MutableStateFlow(emptyPreferences())
        override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
            transform(data.value).also { data.value = it }
    }

    private class FakeNavigation(var journey: DepositUserJourney) : DepositNavigationRepository {
        override val navigationEventFlow: Flow<NavigationEvent> = emptyFlow()
        override suspend fun getNavigationContext() = NavigationContext(journey)
        override suspend fun setCurrentNavigationEvent(navigationEvent: NavigationEvent) = Unit
        override suspend fun setNavigationContext(navigationContext: NavigationContext) = Unit
        override suspend fun startWithInitialNavigationEvent(navigationEvent: NavigationEvent) = Unit
    }

    private val title = QuestionIdentifier("title_id", "title")
    private val price = QuestionIdentifier("price_id", "price")
    /**
     * Kept as a field so a test can change journey, and the repository sees the change on its next
     * getNavigationContext call.
     */
    private val navigation = FakeNavigation(DepositUserJourney.INSERTION)
    private val repository = DepositAnswersRepositoryImpl(MemoryDataStore(), CoroutineScope(Dispatchers.Unconfined), navigation)

    @Test
    fun `an answer replaces the stored one of its question and keeps the others`() = runBlocking {
        repository.setAnswers(listOf(FormAnswer.IntAnswer(1L, title), FormAnswer.IntAnswer(100L, price)))
        repository.setAnswer(FormAnswer.IntAnswer(2L, title))

        // The replaced title answer keeps its first position in the list.
        assertEquals(listOf(FormAnswer.IntAnswer(2L, title), FormAnswer.IntAnswer(100L, price)), repository.getAnswers())
        assertEquals(FormAnswer.IntAnswer(100L, price), repository.findByIdentifier(price))
    }

    @Test
    fun `insertion answers are kept apart from edition answers`() = runBlocking {
        repository.setAnswer(FormAnswer.IntAnswer(1L, title))
        navigation.journey = DepositUserJourney.EDITION

        // Under EDITION, the title saved under INSERTION is not found. findByIdentifier answers
        // NotAnsweredYet for that question rather than null.
        assertEquals(FormAnswer.NotAnsweredYet(questionIdentifier = title), repository.findByIdentifier(title))
        navigation.journey = DepositUserJourney.INSERTION
        // clearAnswers returns a Job, and joining it makes sure the clearing has finished before
        // getAnswers reads.
        repository.clearAnswers().join()
        assertEquals(emptyList<FormAnswer>(), repository.getAnswers())
    }

    @Test
    fun `answering a question clears only its business error`() = runBlocking {
        val step = MainStep.Criteria
        val titleError = FormError.BusinessError(title, "too short", step)
        val priceError = FormError.BusinessError(price, "too low", step)
        // Both errors share one step. After the title is answered, only the price error is left in
        // the flow's current value.
        repository.setBusinessErrors(listOf(titleError, priceError))

        repository.setAnswer(FormAnswer.IntAnswer(2L, title))

        assertEquals(listOf(priceError), repository.businessErrorsFlow.first())
    }
}
