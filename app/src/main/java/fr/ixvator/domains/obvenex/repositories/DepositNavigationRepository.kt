/*
 * Holds the deposit navigation context and the current navigation event, with events published to
 * observers through navigationEventFlow; the context is read and written with suspending calls.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import kotlinx.coroutines.flow.Flow

interface DepositNavigationRepository {
    val navigationEventFlow: Flow<NavigationEvent>

    suspend fun getNavigationContext(): NavigationContext
    suspend fun setCurrentNavigationEvent(navigationEvent: NavigationEvent)
    suspend fun setNavigationContext(navigationContext: NavigationContext)

    /**
     * Kept apart from setCurrentNavigationEvent as the entry point that receives the first event.
     */
    suspend fun startWithInitialNavigationEvent(navigationEvent: NavigationEvent)
}
