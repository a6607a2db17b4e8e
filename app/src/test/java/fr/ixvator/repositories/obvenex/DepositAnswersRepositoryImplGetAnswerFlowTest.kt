/*
 * Checks that getAnswerFlow on the deposit answers repository emits a question's stored answer
 * every time it changes. It stays silent while that question has no answer. MemoryDataStore keeps
 * preferences in a MutableStateFlow, so each write reaches collectors at once. FakeNavigation
 * fixes the journey the repository reads through getNavigationContext.
 */
package fr.ixvator.repositories.obvenex

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.repositories.DepositNavigationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DepositAnswersRepositoryImplGetAnswerFlowTest {

    private class MemoryDataStore : DataStore<Preferences> {
        override val data = MutableStateFlow(emptyPreferences())
        /**
         * Applies the transform to the current preferences and publishes the result, so every
         * updateData is seen by collectors of data.
         */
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
     * Giving the repository a Dispatchers.Unconfined scope runs its launched work in place, so
     * writes have landed before each assertion.
     */
    private val repository = DepositAnswersRepositoryImpl(
        MemoryDataStore(), CoroutineScope(Dispatchers.Unconfined), FakeNavigation(DepositUserJourney.INSERTION),
    )

    @Test
    fun `a question's flow emits its stored answer on each change and nothing while it is unanswered`() = runBlocking {
        val observed = mutableListOf<FormAnswer>()
        // UNDISPATCHED with Unconfined starts collecting at once, before the first setAnswer, so
        // no emission is missed. toList ends only when the job is cancelled.
        val job = launch(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) { repository.getAnswerFlow(price).toList(observed) }

        repository.setAnswer(FormAnswer.IntAnswer(1L, title))
        // A title answer changes the stored preferences but not the price answer, so the price
        // flow emits nothing.
        assertEquals(emptyList<FormAnswer>(), observed)

        repository.setAnswer(FormAnswer.IntAnswer(100L, price))
        repository.setAnswer(FormAnswer.IntAnswer(200L, price))
        job.cancel()

        assertEquals(listOf(FormAnswer.IntAnswer(100L, price), FormAnswer.IntAnswer(200L, price)), observed)
    }
}
