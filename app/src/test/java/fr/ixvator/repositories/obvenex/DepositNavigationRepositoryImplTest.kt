/*
 * Tests that DepositNavigationRepositoryImpl keeps the navigation event and context in an
 * in-memory data store and reads them back. The first test sets a current event, then starts with
 * an initial event and a context, and expects the flow's first value to be the later event. The
 * second test puts an event string with an unknown type straight into the store before the
 * repository is built. It then checks that the flow passes over that value and emits the next
 * readable event instead of failing.
 */
package fr.ixvator.repositories.obvenex

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.libraries.datastore.InMemoryDataStore
import fr.ixvator.libraries.datastore.entities.AdLifeDataStoreKeys
import fr.ixvator.libraries.datastore.put
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DepositNavigationRepositoryImplTest {

    @Test
    fun `the navigation event and context are stored as json and read back`() = runBlocking {
        val repository = DepositNavigationRepositoryImpl(InMemoryDataStore())
        val context = NavigationContext(DepositUserJourney.EDITION, listId = "123")

        repository.setCurrentNavigationEvent(NavigationEvent.NavigateToMainStep(SubStep.Unknown))
        // Called after setCurrentNavigationEvent, so the first value the flow gives must be this
        // event and not the one set just before it.
        repository.startWithInitialNavigationEvent(NavigationEvent.NavigateToSubStep(SubStep.BackgroundRemoval))
        repository.setNavigationContext(context)

        assertEquals(NavigationEvent.NavigateToSubStep(SubStep.BackgroundRemoval), repository.navigationEventFlow.first())
        assertEquals(context, repository.getNavigationContext())
    }

    @Test
    fun `a stored event that is no longer readable is skipped until a readable one is set`() = runBlocking {
        val store = InMemoryDataStore()
        // Written under the same key the repository reads, with a type that no event has; the flow
        // must neither emit it nor fail on it.
        store.put(AdLifeDataStoreKeys.CurrentNavigationEvent, "{\"type\":\"removed step\"}")
        val repository = DepositNavigationRepositoryImpl(store)

        // UNDISPATCHED runs the collector up to its first suspension right away, so it is already
        // waiting on the flow before the readable event is set below.
        val next = async(start = CoroutineStart.UNDISPATCHED) { repository.navigationEventFlow.first() }
        repository.setCurrentNavigationEvent(NavigationEvent.NavigateToMainStep(SubStep.Unknown))

        assertEquals(NavigationEvent.NavigateToMainStep(SubStep.Unknown), next.await())
    }
}
