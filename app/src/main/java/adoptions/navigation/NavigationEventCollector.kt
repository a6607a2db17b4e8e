package adoptions.navigation

import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the navigation event to the collector only while the flag is set.
 */
internal class NavigationEventCollector :
    suspend (FlowCollector<NavigationEvent>, NavigationEvent, Boolean) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<NavigationEvent>,
        navigationEvent: NavigationEvent,
        shouldEmit: Boolean
    ) {
        // When the flag is false the event is dropped, not buffered, so it never reaches the
        // collector later.
        if (shouldEmit) collector.emit(navigationEvent)
    }
}
