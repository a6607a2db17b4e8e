/*
 * Suspends on the view model's session waiter. In mode 0 only, it then tags the analytics
 * navigation context and runs the search-query flow, so start returns only when that collection
 * ends.
 */
package app.coroutines15

import adoptions.EventCollector
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

/**
 * Waits for the deposit session. In mode 0 it then sets the insertion navigation context
 * and collects the debounced search queries.
 */
class DepositJourneyStarter(
    private val viewModel: DepositCategoryViewModel,
    private val mode: Int,
) {

    suspend fun start() {
        if (mode != 0) {
            viewModel.sessionWaiter.awaitSession()
            return
        }
        viewModel.sessionWaiter.awaitSession()
        viewModel.analytics.tracker.setNavigationContext(NavigationContext(DepositUserJourney.INSERTION, null))
        // Each non-null query reaches onSearchQueryChanged before the 500 ms debounce, so only the
        // items handed to the collector are debounced.
        val flow = viewModel.searchQueries
            .filterNotNull()
            .onEach { viewModel.onSearchQueryChanged(it) }
            .debounce(500L)
        val collector = EventCollector(12, viewModel)
        flow.collect(collector)
    }
}
