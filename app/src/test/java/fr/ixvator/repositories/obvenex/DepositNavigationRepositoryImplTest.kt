package fr.ixvator.repositories.obvenex

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.libraries.datastore.InMemoryDataStore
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
        repository.startWithInitialNavigationEvent(NavigationEvent.NavigateToSubStep(SubStep.BackgroundRemoval))
        repository.setNavigationContext(context)

        assertEquals(NavigationEvent.NavigateToSubStep(SubStep.BackgroundRemoval), repository.navigationEventFlow.first())
        assertEquals(context, repository.getNavigationContext())
    }
}
