/*
 * Handles events from the suggestions fragment, with the type value choosing the branch. Type 0
 * forwards a SearchRequestHolder to the fragment's result sink, cast to SearchActivity, and does
 * nothing when the sink is null. Any other type expects a location permission refresh event and
 * records on the fragment's view model whether either location permission check passed.
 */
package app.search4

import app.search.route.SearchRequestHolder
import app.search.route.SearchResultSink
import fr.ixvator.features.search.SearchActivity
import fr.ixvator.features.searchsuggestions.SuggestionsFragment

class SuggestionsCallback(
    @JvmField val fragment: SuggestionsFragment,
    // Selects which of the callback bodies below runs.
    @JvmField val type: Int,
) : (Any?) -> Any? {

    override fun invoke(event: Any?): Any? {
        when (type) {
            0 -> {
                val holder = event as SearchRequestHolder
                val searchResultSink: SearchResultSink? = fragment.searchResultSink
                if (searchResultSink != null) {
                    (searchResultSink as SearchActivity).handleEvent(holder)
                }
                return Unit
            }
            else -> {
                val accountType = event as AccountType2
                if (accountType != AccountType2.RefreshLocationPermission) {
                    // Any event other than RefreshLocationPermission throws, so this branch has
                    // only one valid input.
                    throw NoWhenBranchMatchedException()
                }
                val suggestionsViewModel: SuggestionsViewModel = fragment.viewModel
                var granted = true
                // granted stays true if either the fine or the coarse location check returns 0;
                // only when both are non-zero does it become false.
                if (p2.b.a(fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    if (p2.b.a(fragment.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                        granted = false
                    }
                }
                suggestionsViewModel.hasPendingSearch = granted
                return Unit
            }
        }
    }
}
