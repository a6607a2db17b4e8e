/*
 * Holds the recent searches screen state in a private mutable flow and exposes it read-only as
 * state. The flow is seeded with an empty list and the two shared no-op string callbacks.
 */
package app.payment.steps

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import app.delegate2.AdLoader2
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import search.repository.SearchRequestRepositoryImpl

class RecentSearchesViewModel(
    private val recentSearchesRepository: SearchRequestRepositoryImpl,
    private val tracker: AnalyticsTracker,
    private val contactFormNavigation: RepositoryDelegate
) : ViewModel() {
    private val stateHolder = MutableStateFlow(
        RecentSearchesViewState(
            persistentListOf(),
            NoOpStringCallback.noOpPrimary,
            NoOpStringCallback.noOpSecondary
        )
    )

    /**
     * Screens collect this; writes go through stateHolder only.
     */
    val state = stateHolder.asStateFlow()

    private var observeSearches: Job? by AdLoader2(0)
}
